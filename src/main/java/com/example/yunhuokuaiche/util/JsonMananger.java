/*
 * Thin wrappers over fastjson that parse JSON text into a bean or a list of a given class and turn
 * an object into JSON text.
 */
package com.example.yunhuokuaiche.util;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.util.TypeUtils;

import java.util.List;

import retrofit2.adapter.rxjava2.HttpException;

public class JsonMananger {
  //开启fastjson的JavaBean兼容模式
  static {
    // Runs once when the class is first used, so the setting is in place before any parse below.
    TypeUtils.compatibleWithJavaBean = true;
  }

  private static final String tag = JsonMananger.class.getSimpleName();

  public static <T> T jsonToBean(String jsonData, final Class<T> T) throws HttpException {
    return (T) JSON.parseObject(jsonData, T);
  }

  public static <T> List<T> jsonToList(String j, Class<T> T) throws HttpException{
    return JSON.parseArray(j,T);
  }

  public static String beanToJson(Object o)throws HttpException{
    String jsonString = JSON.toJSONString(o);
    Log.e(tag, "beanToJson: "+jsonString );
    return jsonString;
  }

}
