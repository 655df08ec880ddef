/*
 * Loads pictures as bitmaps scaled near a requested size, either from a local file by a two-pass
 * decode or from a web address through Glide, and can turn a bitmap into Base64 JPEG text. The
 * file path first reads only the picture bounds, asks calculateInSampleSize for a divisor, then
 * decodes the pixels once with that divisor.
 */
package com.example.yunhuokuaiche.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class BitmapUtils {
  /**
   * Returns null for a null bitmap or on IOException; otherwise the JPEG bytes at quality 100 as
   * Base64, with the line breaks that Base64.DEFAULT inserts.
   */
  private static String bitmapToBase64(Bitmap bitmap) {
    String result = null;
    ByteArrayOutputStream baos = null;
    try {
      if (bitmap != null) {
        baos = new ByteArrayOutputStream();// 创建字节数组输出流
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);// 压缩位图

        baos.flush();// 刷新此输出流并强制写出所有缓冲的输出字节
        // Closing a ByteArrayOutputStream has no effect, so toByteArray below still returns the
        // written bytes.
        baos.close();// 关闭此输出流并释放与此流有关的所有系统资源

        byte[] bitmapBytes = baos.toByteArray();// 将baos流转换成字节数组
        result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);// 将字节数组转换成String类型
      }
    } catch (IOException e) {
      e.printStackTrace();
    } finally {
      try {
        if (baos != null) {
          baos.flush();
          baos.close();// 关闭此输出流并释放与此流相关联的任何系统资源
        }
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
    return result;
  }

  public static Bitmap decodeBitmapFromFilePath(String PathName, int reqwidth, int reqHeight) {
    // 第一次解析将inJustDecodeBounds设置为true，来获取图片大小
    final BitmapFactory.Options options = new BitmapFactory.Options();
    options.inJustDecodeBounds = true;
    BitmapFactory.decodeFile(PathName, options);
    // 调用上面定义的方法计算inSampleSize值
    options.inSampleSize = calculateInSampleSize(options, reqwidth, reqHeight);
    // 使用获取到的inSampleSize值再次解析图片
    options.inJustDecodeBounds = false;
    // For a missing or undecodable file both passes return null; the first leaves outWidth and
    // outHeight at -1, which gives divisor 1.
    Bitmap bitmap = BitmapFactory.decodeFile(PathName, options);

    return bitmap;
  }

  /**
   * decodeBitmapFromFilePath reads local files only. A picture behind a web address is fetched
   * here instead, and handed to done on the main thread once it has arrived; done is not called
   * when the fetch fails.
   */
  public static void decodeBitmapFromUrl(Context context, String url, int reqwidth, int reqHeight, final OnDecoded done) {
    // The CustomTarget size makes Glide scale the loaded picture to about reqwidth by reqHeight
    // before handing it over.
    Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>(reqwidth, reqHeight) {
      @Override
      public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        done.onDecoded(resource);
      }

      @Override
      public void onLoadCleared(@Nullable Drawable placeholder) {
      }
    });
  }

  public interface OnDecoded {
    void onDecoded(Bitmap bitmap);
  }

  /**
   * Halves the source size first, then doubles the divisor while both halves still exceed the
   * request; e.g. 4000x3000 for 500x500 gives halves 2000x1500, divisor 2 then 4, stopping because
   * 1500/4 = 375 is not above 500, so 4 and a 1000x750 result.
   */
  public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHight) {
    // 源图片的宽度和高度
    int width = options.outWidth;
    int height = options.outHeight;

    int inSampleSize = 1;
    if (width > reqWidth || height > reqHight) {
      int widthRatio = width / 2;
      int heightRatio = height / 2;
      // 计算压缩比例，为2的次方形式
      while ((heightRatio / inSampleSize) > reqHight && (widthRatio / inSampleSize) > reqWidth) {
        inSampleSize *= 2;
      }
    }

    return inSampleSize;
  }
}
