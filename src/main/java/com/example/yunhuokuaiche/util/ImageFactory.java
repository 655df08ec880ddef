/*
 * Scales and compresses bitmaps and writes them as JPEG bytes to files. Quality compression
 * re-encodes at falling quality until the bytes fit a kilobyte limit; size reduction reads the
 * picture bounds, picks an integer sample divisor from the longer side, and decodes again. The
 * instance methods chain these steps, reading from a path or a bitmap, writing to a thumbnail path
 * and optionally deleting the source file.
 */
package com.example.yunhuokuaiche.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ImageFactory {

    /**
     * 直接获取bitmap 下次直接全部是以bitmap为基础
     */
    public static Bitmap getBitmap(String filePath) {
        // Decodes at full size in RGB_565, which stores two bytes per pixel; returns null when the
        // file cannot be decoded.
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inJustDecodeBounds = false;
        opt.inPurgeable = true;// 设定让解码器以各个图片都可以回收的形式进行解码
        opt.inInputShareable = true;// 设置位图可以被系统内部引用，当内存不足时系统将回收它占用的空间。若置为false则不建议系统回收。
        opt.inSampleSize = 1;//原始值
        opt.inPreferredConfig = Bitmap.Config.RGB_565;//16位色图像
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, opt);
        return bitmap;
    }

    /**
     * 压缩图片
     * Returns null when the file could not be written.
     */
    public static File compressImage(Bitmap bitmap) {
        // Starts at quality 100 and lowers it by 10 until the output is at most 200 KB or quality
        // reaches 0, so at most ten re-encodes. The size test uses integer division, so e.g.
        // 205,000 bytes gives 200 and stops.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int option = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, option, baos);//原始值是100
        while (baos.toByteArray().length / 1024 > 200 && option > 0) {
            baos.reset();
            option = option - 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, option, baos);
            int length = baos.toByteArray().length;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        Date date = new Date(System.currentTimeMillis());
        String filename = format.format(date);
        // The name is the current time to the second in the external storage root, so two calls
        // within one second write to the same file.
        File imagePathFile = new File(Environment.getExternalStorageDirectory(), filename + ".png");
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(imagePathFile);
            try {
                fileOutputStream.write(baos.toByteArray());
                fileOutputStream.flush();
                fileOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
                imagePathFile = null;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            imagePathFile = null;
        }
        // The input bitmap is recycled even when writing failed, so callers must not draw or reuse
        // it afterwards.
        recycleBitmap(bitmap);
        return imagePathFile;
    }

    /**
     * 回收图片，释放内存
     */
    public static void recycleBitmap(Bitmap... bitmaps) {
        // A null array and null or already recycled entries are skipped, so repeated calls on the
        // same bitmaps are harmless.
        if (bitmaps == null) {
            return;
        }
        for (Bitmap bm : bitmaps) {
            if (null != bm && !bm.isRecycled()) {
                bm.recycle();
            }
        }
    }

    public void storeImage(Bitmap bitmap, String srcImgAbsPath) throws FileNotFoundException {
        // The stream is closed whether or not compress throws; a path that cannot be opened throws
        // FileNotFoundException before any write.
        FileOutputStream fos = new FileOutputStream(srcImgAbsPath);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        } finally {
            try {
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public Bitmap ratio(String srcImgPath, float maxWidth, float maxHeight) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inJustDecodeBounds = true;// 只读边,不读内容
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        Bitmap bitmap = BitmapFactory.decodeFile(srcImgPath, opt);
        opt.inJustDecodeBounds = false;
        int w = opt.outWidth;
        int h = opt.outHeight;
        int size = 0;
        // The longer side decides: landscape or square pictures compare width, portrait ones
        // height. The float quotient is truncated and BitmapFactory rounds the sample size down to
        // a power of two, e.g. 4000 wide with maxWidth 1080 gives 3.7, then 3, and decodes at 2000
        // wide.
        if (w >= h && w > maxWidth) {
            size = (int) (opt.outWidth / maxWidth);// TODO 不能整除
        } else if (w < h && h > maxHeight) {
            size = (int) (opt.outHeight / maxHeight);
        } else {
            size = 1;
        }
        opt.inSampleSize = size <= 0 ? 1 : size;
        bitmap = BitmapFactory.decodeFile(srcImgPath, opt);
        return bitmap;
    }

    public Bitmap ratio(Bitmap bitmap, float maxWidth, float maxHeight) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        // Pictures above 1024 KB at quality 100 are re-encoded once at quality 50 before decoding,
        // so the scaled result carries that loss.
        if (baos.toByteArray().length / 1024 > 1024) {// 判断如果图片大于1M,进行压缩避免在生成图片（BitmapFactory.decodeStream）时溢出
            baos.reset();// 重置baos即清空baos
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);// 这里以质量50压缩，把压缩后的数据存放到baos中
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inJustDecodeBounds = true;// 只读边,不读内容
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        bitmap = BitmapFactory.decodeStream(isBm, null, opt);
        opt.inJustDecodeBounds = false;
        int w = opt.outWidth;
        int h = opt.outHeight;
        int size = 0;
        if (w >= h && w > maxWidth) {
            size = (int) (opt.outWidth / maxWidth);// TODO 不能整除
        } else if (w < h && h > maxHeight) {
            size = (int) (opt.outHeight / maxHeight);
        } else {
            size = 1;
        }
        opt.inSampleSize = size <= 0 ? 1 : size;
        // A fresh stream is needed because the bounds pass has already read the first one to its
        // end.
        isBm = new ByteArrayInputStream(baos.toByteArray());
        bitmap = BitmapFactory.decodeStream(isBm, null, opt);
        return bitmap;
    }

  /**
   * 图片按质量压缩并写入文件
   * @param image 原图
   * @param thumbPath 生产的缩率图路径
   * @param maxKb 图片大小限制，单位kb
   */
  public void compressAndGenImage(Bitmap image, String thumbPath,
      int maxKb) throws IOException {
    ByteArrayOutputStream out = null;
    int options = 100;// 压缩比例
    out = new ByteArrayOutputStream();
    image.compress(Bitmap.CompressFormat.JPEG, options, out);
    // Same loop as compressImage but against maxKb; if even quality 0 exceeds the limit, those
    // bytes are written anyway.
    while (out.toByteArray().length / 1024 > maxKb && options > 0) {
      out.reset();
      options -= 10;// 每次都减少10
      image.compress(Bitmap.CompressFormat.JPEG, options, out);// 压缩好后写入到流中
    }
    FileOutputStream fos = new FileOutputStream(thumbPath);// 写入生产的文件到指定路径
    try {
      fos.write(out.toByteArray());
      fos.flush();
    } finally {
      // Closing in finally releases the file even when write or flush throws, and that exception
      // still reaches the caller.
      fos.close();
    }
  }
    public void compressAndGenImage(String path, String thumbPath,
                                    int maxKb,boolean delSrcImg) throws IOException {
        ByteArrayOutputStream out = null;
        Bitmap image = getBitmap(path);// 压缩前的图片
        int options = 100;// 压缩比例
        out = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, options, out);
        while (out.toByteArray().length / 1024 > maxKb && options > 0) {
            out.reset();
            options -= 10;// 每次都减少10
            image.compress(Bitmap.CompressFormat.JPEG, options, out);// 压缩好后写入到流中
        }
        FileOutputStream fos = new FileOutputStream(thumbPath);// 写入生产的文件到指定路径
        try {
            fos.write(out.toByteArray());
            fos.flush();
        } finally {
            fos.close();
        }
        // The source is deleted only after the thumbnail was written, since any exception above
        // leaves the method first.
        if (delSrcImg){
            File file = new File(path);
            if (file.exists()){
                file.delete();
            }
        }
    }

    /**
     * 如果原图本身小的话，就不增大了
     */
    public void ratioAndGenThumb(Bitmap bitmap, String thumbPath,
                                 float maxWidth, float maxHeight) throws FileNotFoundException {
        Bitmap resultB = ratio(bitmap, maxWidth, maxHeight);
        // The scaled bitmap is saved as JPEG at quality 100, so any size cut comes from the sample
        // divisor, not from quality.
        storeImage(resultB, thumbPath);

    }

    /**
     * 缩放图片，生成缩略图
     * 高宽的压缩 降低清晰度
     *
     * @param maxWidth    缩小的高和宽
     * @param delSourceImg 是否删除原始图片 来节省空间
     *                     如果原图本身小的话，就不增大了
     */
    public void ratioAndGenThumb(String srcImgPath, String thumbPath,
                                 float maxWidth, float maxHeight,boolean delSourceImg) throws FileNotFoundException {
        Bitmap resultB = ratio(srcImgPath, maxWidth, maxHeight);
        storeImage(resultB, thumbPath);
        if (delSourceImg){
            File file = new File(srcImgPath);
            if (file.exists()){
                file.delete();
            }
        }
    }
}
