package com.example.yunhuokuaiche.manger;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.util.TypeUtils;

import java.util.List;

import retrofit2.adapter.rxjava2.HttpException;

/**
 * Static fastjson helpers with no instance state. Their only shared state is the log tag and one
 * global fastjson flag.
 */
public class JsonMananger {
    static {
        // A static block runs once, before any method below is used, so every parse and serialize
        // here has fastjson's JavaBean-compatible property naming switched on.
        TypeUtils.compatibleWithJavaBean = true;
    }

    private static final String tag = JsonMananger.class.getSimpleName();

    /**
     * FastJson将指定json格式的数据解析成需要的bean对象
     *
     * @param json        解析的json字符串
     * @param beanclasss  需要转成的对象class
     * @param <T>         泛型，接受任何对象
     * @return 解析好的指定对象
     */
    public static <T> T jsonToBean(String json, Class<T> beanclasss) throws HttpException {
        return JSON.parseObject(json, beanclasss);
    }


    /**
     * FastJson将对象转化成Json
     *
     * @param object data数据
     * @return data转成的json
     */
    public static String beanToJson(Object object) throws HttpException {
        String json = JSON.toJSONString(object);
        // Every serialized payload is written at error log level under this class's simple name.
        Log.e(tag, "beanToJson: " + json);
        return json;
    }

    /**
     * 将数组解析成list
     *
     * @param json       字符串
     * @param beanClass  对应的对象的class
     * @param <T>        泛型，对应的对象类型
     * @return 所有对象的list集合
     */
    public static <T> List<T> jsonToList(String json, Class<T> beanClass) throws HttpException {
        return JSON.parseArray(json, beanClass);
    }

}
