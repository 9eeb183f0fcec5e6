/*
 * Describes Retrofit multipart POST endpoints for sending files. Each takes file parts plus a map
 * that Retrofit adds as URL query parameters, and each sends a Domain-Name: app header. Responses
 * arrive as RxJava Observables.
 */
package com.cy.bmgjxt.mvp.model.api.service;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.mvp.model.api.Api;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

/**
 * 通用的 文件上传 API 请求
 */

public interface FileuploadService {

    /**上传照片
     */
    @Multipart
    @Headers("Domain-Name: app")
    @POST(Api.APP_DOMAIN_API + "/api/currency/upPicFile.do")
    Observable<BaseResponse<String>> upPicFile(@Part MultipartBody.Part file,
                                               @QueryMap Map<String, String> map);

    /**身份验证
     */
    @Multipart
    @Headers("Domain-Name: app")
    @POST(Api.APP_DOMAIN_API + "/api/aliyun/personVerify.do")
    Observable<BaseStatusResponse<String>> personVerify(@Part MultipartBody.Part file,
                                               @QueryMap Map<String, String> map);


    /**
     * The path starts with a slash and a fixed segment rather than Api.APP_DOMAIN_API, so Retrofit
     * resolves it from the host root. This endpoint also accepts a list of parts instead of one.
     */
    @Multipart
    @Headers("Domain-Name: app")
    @POST("/vocatedu" + "/api/currency/upPicFile.do")
    Observable<BaseResponse<Map<String,String>>>uploadFilesWithParts(
            @Part List<MultipartBody.Part> file, @QueryMap Map<String, String> map);
}
