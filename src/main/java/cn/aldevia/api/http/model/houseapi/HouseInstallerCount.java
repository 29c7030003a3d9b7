package cn.aldevia.api.http.model.houseapi;

/**
 * 安装师傅首页接口
 */
public class HouseInstallerCount extends House {

    /**
     * 工作计酬
     */
    public double count;

}
