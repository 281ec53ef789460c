/*
 * Renders a string as a QR code Bitmap of the requested size with ZXing, drawing black modules on
 * white. It returns null for null or empty input or when encoding throws WriterException.
 */
package com.selrevan.mvvm.utils;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

public class QrCodeEncoder {

    public static Bitmap createQrCode(String qrString, int width, int height) {
        try {
            if (qrString == null || "".equals(qrString) || qrString.length() < 1) {
                return null;
            }
            //编码参数：字符集
            Hashtable hashtable = new Hashtable();
            // The UTF-8 hint makes non-ASCII text, such as Chinese, encode as UTF-8 bytes.
            hashtable.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // The matrix is read only within width by height below, and each cell becomes one
            // pixel.
            BitMatrix bitMatrix = new QRCodeWriter().encode(qrString, BarcodeFormat.QR_CODE, width, height, hashtable);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (bitMatrix.get(x, y)) {
                        // The row-major index y*width+x matches setPixels with stride width; at
                        // width 200, cell (3,2) lands at 403. The value is opaque black.
                        pixels[y * width + x] = 0xff000000;
                    } else {
                        pixels[y * width + x] = 0xffffffff;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            // Only WriterException is caught; the method then falls through to return null.
            e.printStackTrace();
        }
        return null;
    }
}
