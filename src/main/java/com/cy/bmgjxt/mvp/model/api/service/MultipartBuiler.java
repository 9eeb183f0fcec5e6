/*
 * Wraps a file as one multipart form part whose body is the file typed multipart/form-data and
 * whose filename is the file's own name. The two public methods differ only in the form field
 * name.
 */
package com.cy.bmgjxt.mvp.model.api.service;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 上传文件时构造 multipart 的文件部分（配合 {@link FileuploadService}）
 */
public final class MultipartBuiler {

    private static final MediaType FORM_DATA = MediaType.parse("multipart/form-data");

    private MultipartBuiler() {
    }

    /**
     * 表单字段名为 "file" 的文件部分（照片、签名、聊天附件、作答图片上传）
     */
    public static MultipartBody.Part singleFileUpload(File file) {
        return filePart("file", file);
    }

    /**
     * 表单字段名为 "FILE" 的文件部分（人脸比对 personVerify）
     */
    public static MultipartBody.Part singleFILEUpload(File file) {
        return filePart("FILE", file);
    }

    private static MultipartBody.Part filePart(String name, File file) {
        // OkHttp's File body streams the file's contents when the request is written, not here.
        RequestBody body = RequestBody.create(FORM_DATA, file);
        return MultipartBody.Part.createFormData(name, file.getName(), body);
    }
}
