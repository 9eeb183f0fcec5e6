/*
 * Holds fixed values shared by the network layer: the base domain, the API path segment, string
 * codes, and URLs built from them.
 */
package com.cy.bmgjxt.mvp.model.api;

public interface Api {
  String APP_DOMAIN = "http://www.edu-portal.example/";

  String RequestSuccess = "0";
  String RequestToken = "10002";
  String StatusToken = "10";
  String APP_DOMAIN_API = "vocatedu_api";
  String INTERFACE_VERSION = APP_DOMAIN + "/" + APP_DOMAIN_API +"/api/currency/version.do";
  String IMGAGE_PATH = APP_DOMAIN + "/vocatedu_file/file";
  String URL_H5_LOCATION = "file:///android_asset/sdkLoc.html?";
}
