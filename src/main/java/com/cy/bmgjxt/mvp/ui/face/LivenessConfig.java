/*
 * Shared mutable static list of liveness actions; it starts empty, and any caller may add to it.
 */
package com.cy.bmgjxt.mvp.ui.face;

import com.baidu.idl.face.platform.LivenessTypeEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * 活体检测的动作列表（眨眼、张嘴等），设置给 FaceConfig
 */
public class LivenessConfig {

    public static List<LivenessTypeEnum> livenessTypes = new ArrayList<>();
}
