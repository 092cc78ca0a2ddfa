/*
 * Converts JSON text into objects with Gson and reads JSON files from the app's assets into a
 * single string.
 */
package com.galnovik.doctor.utli;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class JsonUtils {
    /**
     * Builds a new Gson on each call; malformed text makes Gson throw JsonSyntaxException.
     */
    public static <T> T JSONToObject(String responseResult, Class<T> clas) {
        return new Gson().fromJson(responseResult, clas);
    }
   /**
    * readLine drops line breaks, so the lines are joined directly; an IOException is printed and
    * whatever was read so far, possibly an empty string, is returned.
    */
   public static String getJson(String fileName, Context context) {
        //将json数据变成字符串
        StringBuilder stringBuilder = new StringBuilder();
        try {
            //获取assets资源管理器
            AssetManager assetManager = context.getAssets();
            //通过管理器打开文件并读取
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

}
