package com.share.hxz.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Saves pictures where the gallery finds them, and reads picked ones for upload.
 */
public class ImgUtils {

    /**
     * Writes bmp as a JPEG into the "Share" folder of external storage and tells the media
     * scanner about it. Returns whether the file was written.
     */
    public static boolean saveImageToGallery(Context context, Bitmap bmp) {
        File appDir = new File(Environment.getExternalStorageDirectory(), "Share");
        if (!appDir.exists() && !appDir.mkdirs()) {
            return false;
        }
        File file = new File(appDir, System.currentTimeMillis() + ".jpg");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            boolean isSuccess = bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            if (!isSuccess) {
                return false;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // 通知图库更新
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return true;
    }

    /**
     * Reads the picture the user picked into the form field "file" that upload_pic takes.
     */
    public static MultipartBody.Part pickedImagePart(Context context, Uri uri) throws IOException {
        InputStream inputStream = context.getContentResolver().openInputStream(uri);
        if (inputStream == null) {
            throw new IOException("无法打开图片：" + uri);
        }
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len;
            while ((len = inputStream.read(buffer)) != -1) {
                bos.write(buffer, 0, len);
            }
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), bos.toByteArray());
            return MultipartBody.Part.createFormData("file", System.currentTimeMillis() + ".jpg", requestBody);
        } finally {
            inputStream.close();
        }
    }
}
