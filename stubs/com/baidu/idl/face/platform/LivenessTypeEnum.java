package com.baidu.idl.face.platform;

/**
 * Stand-in for the Baidu face liveness SDK (vendor module, no Maven artifact): the actions the
 * liveness check asks the user to make.
 */
public enum LivenessTypeEnum {
    Eye,
    Mouth
}
