package cn.aldevia.api.http.model.smartlock;

/**
 * 多开门方式输入结果
 */

public class SmartLockUnlockWayEnterResult
{
}
