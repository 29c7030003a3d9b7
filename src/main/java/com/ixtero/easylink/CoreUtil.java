/*
 * Static helpers for the app: they turn int arrays into JSON or comma-separated text and back,
 * parse numbers with fallbacks, read app and locale data from a Context, and find drawables. They
 * also compare wifi and bind pairs, rebase HTML paths onto a remote URL, copy assets and manage
 * files, and Base64-encode text. objectSerialize and objectDeSerialize are a matched pair that
 * carry a Serializable as URL-encoded text. intS2Str and str2IntS are likewise inverse for
 * well-formed input. Most helpers report failure through a return value such as null, -1 or 0
 * rather than by throwing.
 */
package com.ixtero.easylink;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.AssetManager;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.net.URLDecoder;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CoreUtil {
	 
	public static int getCustomerId(){
		return 0;
		
	}
	/**
	 * 冰箱bit状态转化为json传回h5
	 * @param isNetConnect
	 * @param source
	 * @param jsonParam
	 * @return
	 */
	public static String stateToJson(boolean isNetConnect,int[] source,String jsonParam){
		JSONObject json = new JSONObject();
        try
        {
        	// A null array still yields an object, with "value" as an empty string instead of an
        	// array; "name" is added only when jsonParam is non-null. Example: (true, [1,2], null)
        	// gives value [1,2] and online true, with no name key.
        	if(source == null){
        		json.put("value", "");
        	}else{
        		JSONArray array = new JSONArray();
        		for(int i=0;i<source.length;i++){
        			array.put(source[i]);
        		}
        		json.put("value", array);
        	}
            json.put("online", isNetConnect);
            if(jsonParam!=null){
            	json.put("name", jsonParam);
            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        return json.toString();
	}
	/**
	 * int[]数据转化为json传回h5
	 * @param source
	 * @return
	 */
	public static String intToJson(int[] source){
		// Unlike stateToJson, a null input returns null rather than a JSON object.
		if(source == null){
			return null;
		}
		JSONObject json = new JSONObject();
		JSONArray array = new JSONArray();
		if(source != null){
			for(int i=0;i<source.length;i++){
				array.put(source[i]);
			}
		}
        try
        {
            json.put("value", array);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        return json.toString();
	}
	/**
	 * intS to String
	 * @param arraySource
	 * @return
	 */
	public static String intS2Str(int[] arraySource){
		
		// Example: [3,5,7] becomes "3,5,7" and an empty array becomes "", so str2IntS can rebuild
		// both.
		if(arraySource==null){
			return null;
		} else if(arraySource.length==0){
			return "";
		}
		StringBuilder sb_=new StringBuilder(""+arraySource[0]);
		for(int i=1;i<arraySource.length;i++){
			sb_.append(","+arraySource[i]);
		}
		return sb_.toString();
	}
	
	/**
	 * String to intS
	 * @param source
	 * @return
	 */
	public static int[] str2IntS(String source){
		
		String[] retArr;
		
			if(source==null){
				return null;
			} else if(source.length()==0){
				return new int[0];
			}
			
			// String.split drops trailing empty pieces, so "1,2," parses to [1,2]. An empty piece
			// in the middle, as in "1,,2", or any non-numeric piece throws NumberFormatException,
			// which is not caught here.
			retArr=source.split(",");
			if(retArr==null){
				return null;
			} else {
				int[] ret=new int[retArr.length];
				for(int i=0;i<retArr.length;i++){
					ret[i]=Integer.parseInt(retArr[i]);
				}
				return ret;
			}

	}
	/**
	 * 字符串转化为int
	 * @param str
	 * @return
	 */
	public static int str2Int(String str){
		// Null or unparsable input returns -1, so a caller cannot tell it apart from a real "-1".
		int i = -1;
		try {
			i =Integer.parseInt(str);
		} catch (Exception e) {

		}
		return i;
	}
		
	/**
	 * 获取Apk版本号
	 * @param context
	 * @return
	 */
	public static int getAppVersion(Context context){
		// Returns 0 if the package lookup fails.
		try{
			PackageInfo pi=context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			return pi.versionCode;			
		}catch(Exception e){
			return 0;
		}
	}
	/**
	 * 获取系统语言
	 * @param context
	 * @return
	 */
	public static int getSystemLanguage(Context context){
			// Tests only the end of the language code: "en" gives 1 and "zh" gives 0.
			if(context.getResources().getConfiguration().locale.getLanguage().endsWith("en"))
				return 1;
			else 
				return 0;
	}

	public static void initCoreApp(Context context){

	}
	/**
	 * 通过图片名称获取对应的资源ID
	 * @param c 父activity
	 * @param imgName 图片文件名称
	 * @return
	 */
	public static int getIconResId(Context c, String imgName) {

		// getIdentifier returns 0 when no drawable has that name; that case and a null name both
		// end up as -1.
		int proId = -1;
		if (imgName != null) {
			proId = c.getResources().getIdentifier(imgName, "drawable",
					c.getPackageName());
		}
		if (proId != 0) {
			return proId;
		}
		return -1;
	}
	public static boolean equals(String wifiId1,String bindInfo1,String wifiId2,String bindInfo2){
		// wifiId 必须都不为空且一致，绑定信息同为空或一致时视为相同
		if(wifiId1!=null){
			if(wifiId2!=null){
				if(!wifiId1.equals(wifiId2)) return false;
			}else return false;
		}else{
			return false;
		}
		
		if(bindInfo1==null&&bindInfo2==null)return true;
		if(bindInfo1!=null){
			if(bindInfo2!=null){
				return bindInfo1.equals(bindInfo2);
			}
		}
		return false;
	}
	public static String refactorUrl(String remoteBaseUrl, String projectPath, String htmlPath) {
		if(remoteBaseUrl==null||projectPath==null||htmlPath==null){
			return null;
		}
		// Keeps htmlPath from the project folder onward and appends it to the base, with no
		// separator added. Example: base "B/", projectPath "p" and htmlPath "x/y/p/a.html" find
		// "/p/" at index 3, so the result is "B/p/a.html". If the folder is absent, the result is
		// null.
		int startIndex = htmlPath.indexOf("/"+projectPath+"/");
		if(startIndex>=0){
			return remoteBaseUrl+htmlPath.substring(startIndex+1);
		}
		return null;
	}
	/**
	 * 从assets目录中复制单个文件
	 * 
	 * @param context
	 *            Context
	 * @param oldPath
	 *            String assets中的文件路径
	 * @param newFilepath
	 *            String 复制后的文件路径
	 * @return 成功返回0，失败返回-1
	 */
	public static int copyAssetsFile(Context context, String oldPath,
			String newFilepath) {
		AssetManager assets = context.getAssets();
		try {
			InputStream in = assets.open(oldPath);
			File mWorkingPath = new File(newFilepath);
			// FileOutputStream does not create parent folders, so the target folder must already
			// exist (see mkdir); a missing asset or an unwritable path returns -1.
			FileOutputStream out = new FileOutputStream(mWorkingPath);
			byte[] buf = new byte[1024];
			int len;
			while ((len = in.read(buf)) != -1) {
				out.write(buf, 0, len);
			}
			out.close();
			return 0;
		} catch (Exception e) {
			return -1;
		}
	}
	public static void mkdir(String path){
		File file=new File(path);
		if(!file.exists()){
			// Also creates any missing parent folders; the result is not checked.
			file.mkdirs();
		}
	}
	public static void removeFile(String path) { 
	    File file = new File(path); 
	    // Only regular files are deleted; directories and missing paths are left alone.
	    if (file.isFile()) { 
	        file.delete(); 
	    } 
	}
	public static boolean fileExists(String imagePath) {

		File file = new File(imagePath);
		// True for directories as well as files.
		if(file.exists()){
			return true;
		}else{
			return false;
		}
	}
	public static String admixString(String str,String appendix){
		// Java string concatenation turns a null str into "null", so (null, "x") gives "nullx".
		return (appendix==null) ? (str) : (str+appendix); 
	}
	public static String objectSerialize(Serializable ser){
		if(ser==null){ return null; }
		try {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			ObjectOutputStream oos = new ObjectOutputStream(baos);
			oos.writeObject(ser);
			// ISO-8859-1 maps each byte 0 to 255 to exactly one char, so the serialized bytes
			// survive the trip to a String and back in objectDeSerialize; URL encoding then makes
			// the text printable.
			String serStr = baos.toString("ISO-8859-1");
			serStr = URLEncoder.encode(serStr,"UTF-8");
			
			oos.close();
			baos.close();
			return serStr;
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}
	/**
	 * Reverses objectSerialize: it URL-decodes, rebuilds the bytes with the same ISO-8859-1
	 * mapping, then reads the object back. I/O and class-not-found errors return null.
	 */
	public static Serializable objectDeSerialize(String serStr){
		if(serStr==null){ return null; }
		try {
			String redStr = URLDecoder.decode(serStr, "UTF-8");
			ByteArrayInputStream bais = new ByteArrayInputStream(redStr.getBytes("ISO-8859-1"));
			ObjectInputStream ois = new ObjectInputStream(bais);
			Serializable ser = (Serializable)ois.readObject();
			
			ois.close();
			bais.close();
			return ser;
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		return null;
	}
	public static String encodeBase64(String input) {
		if(input==null) return null;
		// getBytes uses the platform default charset, and NO_WRAP keeps the output on one line.
		return Base64.encodeToString(input.getBytes(), Base64.NO_WRAP);
	}
}
