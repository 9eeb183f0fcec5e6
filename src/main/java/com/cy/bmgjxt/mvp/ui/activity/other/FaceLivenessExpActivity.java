/*
 * Extends the face platform's liveness screen so that a successful check saves one captured frame
 * and returns its location to the caller. onLivenessCompletion lets the parent handle the status
 * first, then on success calls saveImage. saveImage decodes the "bestImage0" base64 entry, writes
 * it as a quality-80 JPEG temp file, sets result code 2001 with an "imagePath" extra and finishes.
 * Timeout statuses go only to showResult.
 */
package com.cy.bmgjxt.mvp.ui.activity.other;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.baidu.idl.face.platform.FaceStatusEnum;
import com.baidu.idl.face.platform.ui.FaceLivenessActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

public class FaceLivenessExpActivity extends FaceLivenessActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onLivenessCompletion(FaceStatusEnum status, String message,
                                     HashMap<String, String> base64ImageMap) {
        // The parent handles completion first; mIsCompletion, inherited from it, must also be true
        // for the success branch.
        super.onLivenessCompletion(status, message, base64ImageMap);
        if (status == FaceStatusEnum.OK && mIsCompletion) {
            showResult("活体检测", "检测成功");
            saveImage(base64ImageMap);
        }else if(status == FaceStatusEnum.Error_DetectTimeout ||
                status == FaceStatusEnum.Error_LivenessTimeout ||
                status == FaceStatusEnum.Error_Timeout){
            showResult("活体检测", "采集超时");
        }
    }

    private void showResult(String title, String content) {
    }

    private void saveImage(HashMap<String, String> base64ImageMap) {
        // Only the "bestImage0" entry is used; any other images in the map are ignored.
        Bitmap bitmap = base64ToBitmap(base64ImageMap.get("bestImage0"));
        try {
            // The file goes in the default temp directory with a "face" prefix, a unique middle
            // part and a ".jpg" suffix.
            File file = File.createTempFile("face", ".jpg");
            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            fos.close();
            Intent intent = new Intent();
            intent.putExtra("imagePath", file.getAbsolutePath());
            // A caller that started this screen for a result reads code 2001 and the absolute path
            // in "imagePath".
            setResult(2001, intent);
            finish();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Base64 图片数据转 Bitmap
     */
    private static Bitmap base64ToBitmap(String base64Data) {
        // NO_WRAP expects base64 without line breaks; the decoded bytes are then turned into a
        // Bitmap over their full length.
        byte[] bytes = android.util.Base64.decode(base64Data, android.util.Base64.NO_WRAP);
        return android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
