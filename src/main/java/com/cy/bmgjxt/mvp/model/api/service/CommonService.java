package com.cy.bmgjxt.mvp.model.api.service;

/**
 * 通用的 API 请求
 */

public interface CommonService {
}
