package com.baidu.idl.face.platform;

/**
 * Stand-in for the Baidu face liveness SDK (vendor module, no Maven artifact): the outcome passed to
 * FaceLivenessActivity.onLivenessCompletion.
 */
public enum FaceStatusEnum {
    OK,
    Detect_NoFace,
    Error_DetectTimeout,
    Error_LivenessTimeout,
    Error_Timeout
}
