/*
 * Holds one city with its province codes and names. It keeps a pinyin form of the city name so an
 * indexable list can sort and group cities alphabetically. The pinyin is recomputed whenever the
 * name is set through the four-argument constructor or setCityName. The no-argument constructor
 * leaves it null until one of those setters runs.
 */
package cn.aldevia.mine.house.model;

import android.text.TextUtils;

import cn.aldevia.base.interfaces.Pinyinable;
import cn.aldevia.base.utils.PinyinUtil;

import java.io.Serializable;

import me.yokeyword.indexablerv.IndexableEntity;

public class City implements IndexableEntity, Pinyinable, Serializable {

    //国家编码
    public static final String COUNTRY_CODE = "F001";

    //城市编码
    private String cityCode;
    //城市名称
    private String cityName;
    //省编码
    private String provinceCode;
    //省名称
    private String provinceName;

    //城市名称的拼音
    private String cityNamePinyin;

    public City() {

    }

    public City(String cityCode,String cityName,String provinceCode,String provinceName) {
        this.cityCode = cityCode;
        this.cityName = cityName;
        this.provinceCode = provinceCode;
        this.provinceName = provinceName;
        cityNamePinyin = PinyinUtil.getPingYin(cityName);
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
        cityNamePinyin = PinyinUtil.getPingYin(cityName);
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    /**
     * 完整的城市编码 = F001 + provinceCode + cityCode
     * @return String
     */
    public String getCompletedCityCode(){
        // Example: provinceCode "11" and cityCode "01" give "F0011101". If either part is null or
        // empty, the result is the empty string rather than a partial code.
        if (TextUtils.isEmpty(provinceCode) || TextUtils.isEmpty(cityCode)) return "";
        return COUNTRY_CODE.concat(provinceCode).concat(cityCode);
    }

    @Override
    public String getPinyin() {
        return cityNamePinyin;
    }

    @Override
    public String getOriginal() {
        return cityName;
    }

    @Override
    public String getFieldIndexBy() {
        return cityNamePinyin;
    }

    @Override
    public void setFieldIndexBy(String s) {
        // Only the name changes here; cityNamePinyin is updated separately through
        // setFieldPinyinIndexBy.
        cityName = s;
    }

    @Override
    public void setFieldPinyinIndexBy(String s) {
        cityNamePinyin = s;
    }


}
