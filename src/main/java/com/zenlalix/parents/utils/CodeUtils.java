/*
 * Renders text as a QR code bitmap with an optional logo drawn over its centre. createImage first
 * shrinks the logo through getScaleLogo and encodes the content with ZXing at the exact target
 * size. It then walks every pixel in row-major order, taking logo pixels inside the centred logo
 * box and black or white module pixels everywhere else. Finally it copies the pixel array into an
 * ARGB_8888 bitmap.
 */
package com.zenlalix.parents.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Hashtable;

public class CodeUtils {

    /**
     * 生成中间带logo的二维码
     */
    public static Bitmap createImage(String content, int widthPix, int heightPix, Bitmap logoBm){
        // Null or empty content returns null without encoding anything.
        if(TextUtils.isEmpty(content)){
            return null;
        }
        try{
            //缩放logo
            logoBm = getScaleLogo(logoBm, widthPix, heightPix);

            //logo 的宽和高
            int logoWidth = 0;
            // With no logo these zero sizes leave the logo box empty, so every pixel comes from
            // the matrix.
            int logoHeight = 0;
            //logo 的左和顶
            int logoLeft = widthPix/2;
            int logoTop = heightPix/2;
            if (logoBm!= null){
                logoWidth = logoBm.getWidth();
                logoHeight = logoBm.getHeight();
                //logo 的左和顶
                logoLeft = (widthPix - logoWidth) / 2;
                logoTop = (heightPix - logoHeight) / 2;
            }

            Hashtable<EncodeHintType, Object> hst = new Hashtable<>();
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
            //容错级别最高
            hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            // The highest error correction lets the code still scan with its centre covered by the
            // logo. A zero margin adds no quiet-zone border.
            hst.put(EncodeHintType.MARGIN, 0);

            //生成二维矩阵,编码时指定大小,不要生成了图片以后再进行缩放,这样会模糊导致识别失败
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hst);

            //二维矩阵转为一维像素数组,也就是一直横着排了
            int[] pixels = new int[widthPix * heightPix];
            for(int y = 0; y < heightPix; y++){
                for(int x = 0; x < widthPix; x++){

                    // For a 500x500 code and a 100x50 logo, left is 200 and top is 225, so x
                    // 200..299 and y 225..274 take logo pixels.
                    if(x >= logoLeft && x < logoLeft + logoWidth && y >= logoTop && y < logoTop + logoHeight){
                        if(null != logoBm){
                            //获取图片每点的像素
                            //logo的透明点用二维码的颜色填充
                           int pixel = logoBm.getPixel(x - logoLeft, y - logoTop);
                            // Only a fully transparent pixel with zero colour equals 0, and it
                            // shows the module beneath instead. Partly transparent pixels are
                            // copied unchanged.
                            if (pixel == 0){
                                if(matrix.get(x, y)){
                                    pixel = 0xff000000;
                                } else {
                                    pixel = 0xffffffff;
                                }
                            }
                            pixels[y * widthPix + x] = pixel;
                        }
                    }else{
                        if(matrix.get(x, y)){
                            pixels[y * widthPix + x] = 0xff000000;
                        }else{
                            pixels[y * widthPix + x] = 0xffffffff;
                        }
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
            return bitmap;
        }catch (WriterException e){
            e.printStackTrace();
        }
        // Reached when encoding throws, after the stack trace is printed.
        return null;
    }


    private static Bitmap getScaleLogo(Bitmap logoBm, int widthPix, int heightPix) {
        if(null == logoBm)
            return null;
        Matrix matrix = new Matrix();
        // A 200x100 logo for a 500x500 code gives sx 0.5 and sy 1.0. Using the smaller factor for
        // both axes keeps the aspect ratio and yields 100x50.
        float sx = widthPix * 1.0F / 5.0F / logoBm.getWidth();
        float sy = heightPix * 1.0F / 5.0F / logoBm.getHeight();
        matrix.postScale(Math.min(sx, sy), Math.min(sx, sy)); // 长和宽放大缩小的比例
        return Bitmap.createBitmap(logoBm, 0, 0, logoBm.getWidth(), logoBm.getHeight(), matrix, true);
    }
}
