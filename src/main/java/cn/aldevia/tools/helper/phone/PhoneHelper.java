/*
 * Holds a lazily created singleton for phone features: opening the system dialer with a number,
 * vibrating through the app-wide Vibrator, and picking a contact from the system contacts list.
 * Contact picking takes two steps: requestContactsPermission or initContactsPermission leads to
 * getContacts, which starts the picker with REQUEST_CONTACTS_CODE. The caller's activity must then
 * pass its onActivityResult arguments to onGetContactsActivityResult to read the name and phone
 * number. The deprecated init methods ask through ActivityCompat, so the caller must also forward
 * onRequestPermissionsResult to the matching handler, which turns the outcome into a Boolean
 * callback. The vibrator is fetched once from the application context when the singleton is built.
 */
package cn.aldevia.tools.helper.phone;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Vibrator;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import cn.aldevia.base.interfaces.OnResultCallback;
import cn.aldevia.base.utils.ToastUtil;
import cn.aldevia.tools.ToolsAppDelegate;

import com.permissionx.guolilndev.lincolnct.permission.PermissionRequestBuilder;
import com.permissionx.guolilndev.lincolnct.permission.PermissionRequestCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 手机帮助类
 */
public class PhoneHelper {

    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static PhoneHelper instance;

    /**
     * Null when the system returns no vibrator service, in which case each vibrate method returns
     * without doing anything.
     */
    private Vibrator vibrator;

    /** 联络人权限请求码 */
    public static final int REQUEST_CONTACTS_PERMISSION = 20111;
    /** 打电话权限请求码 */
    public static final int REQUEST_CALL_PERMISSION = 10111;
    /** 联系人界面回调码 */
    public static final int REQUEST_CONTACTS_CODE = 20112;

    private Context mContext;
    /**
     * Written only by callPhone and read there to build the tel: URI.
     */
    private String currentNumber;

    /**
     * Double-checked locking: once the instance exists, the outer check skips the lock, and the
     * inner check stops two threads that both saw null from each creating an instance.
     */
    public static PhoneHelper getInstance(){
        if (instance == null){
            synchronized (PhoneHelper.class){
                if (instance == null){
                    instance = new PhoneHelper();
                }
            }
        }
        return instance;
    }

    private PhoneHelper(){
       // Uses the application context, so the singleton holds no reference to an activity.
       this.vibrator =  (Vibrator)ToolsAppDelegate.getInstance().getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
    }

    /**
     * 初始化打电话权限
     */
    @Deprecated
    public boolean initCallPermission(Activity activity, String number) {
        // True means the call ran now; false means a permission dialog was shown and the caller
        // has to wait for onRequestCallPermissionsResult.
        boolean result = true;
        // Below API 23, permissions are granted at install time, so no runtime check is made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE)
                    != PackageManager.PERMISSION_GRANTED) {

                // The grant outcome comes back to the activity's onRequestPermissionsResult with
                // REQUEST_CALL_PERMISSION, and nothing here dials again after a grant.
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CALL_PERMISSION);
                result = false;
            } else {
                //有调用的权限
                callPhone(activity, number);
            }

        } else {
            //系统低于6.0直接执行
            callPhone(activity, number);
        }
        return result;
    }

    /**
     * 拨打电话（跳转系统拨号界面）
     * @param phoneNum 电话号码
     */
    public void callPhone(Activity activity, String phoneNum){
        currentNumber = phoneNum;
        //用intent启动拨号界面
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_DIAL);//跳转系统拨号界面不需要权限
        // The number is appended as it is, so "123" becomes the URI tel:123.
        intent.setData(Uri.parse("tel:" + currentNumber));
        activity.startActivity(intent);

    }

    /**
     * 手机震动
     * @param milliseconds 震动时长
     * @param repeat 未使用
     */
    public void vibrate(long milliseconds, boolean repeat){
        if (vibrator == null){
            return;
        }
        vibrator.vibrate(milliseconds);
    }

    /**
     * 手机震动，可以循环震动
     * @param pattern 自定义震动模式:{停顿,震动,停顿,震动...}
     * @param repeat 是否无限循环
     */
    public void vibrate(long[] pattern, boolean repeat){
        if (vibrator == null){
            return;
        }
        // Repeat index 0 loops the whole pattern from its start until cancelVibrate, and -1 plays
        // it once; for example, {0, 500, 200, 500} vibrates 500 ms, pauses 200 ms, then vibrates
        // 500 ms.
        vibrator.vibrate(pattern, repeat?0:-1);
    }


    /**
     * 取消循环震动
     */
    public void cancelVibrate(){
        if (vibrator != null){
            vibrator.cancel();
        }
    }

    /**
     * 初始化联系人权限-推荐方式
     */
    public void requestContactsPermission(FragmentActivity activity){
        // Requests READ_CONTACTS through the builder with two message strings; the picker opens
        // only on a full grant, and a denial ends here with no further action.
        PermissionRequestBuilder.newInstance(activity)
                .requestPermissions(Manifest.permission.READ_CONTACTS)
                .setRequestReason("\u9700\u8981\u6b64\u6743\u9650\u8bfb\u53d6\u901a\u8baf\u5f55\u4fe1\u606f\uff0c\u7528\u4e8e\u83b7\u53d6\u901a\u8baf\u5f55\u8054\u7cfb\u4eba")
                .setForwardSettingTips("\u60a8\u5df2\u62d2\u7edd\u8be5\u6743\u9650, \u8bf7\u524d\u5f80\u201c\u7cfb\u7edf\u8bbe\u7f6e\u201d\u6253\u5f00\u4ee5\u4e0b\u6743\u9650 : \n")
                .request(new PermissionRequestCallback() {
                    @Override
                    public void onResult(boolean isAllGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                        //权限允许 就立即打开联系人页面
                        if (isAllGranted) {
                            getContacts(activity);
                        }
                    }
                });
    }
    /**
     * 初始化联系人权限
     */
    @Deprecated
    public boolean initContactsPermission(Activity activity) {
        // True means the picker was opened now; false means the permission dialog is showing and
        // the result goes to onRequestContactsPermissionsResult.
        boolean result = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS)
                    != PackageManager.PERMISSION_GRANTED) {

                // After a grant, nothing here opens the picker, so the caller must call
                // getContacts itself.
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_CONTACTS}, REQUEST_CONTACTS_PERMISSION);
                result = false;
            } else {
                //有调用的权限
                getContacts(activity);
            }

        } else {
            //系统低于6.0直接执行
            getContacts(activity);
        }
        return result;
    }

    /**
     * 获取手机联系人，获取联系人界面
     */
    public void getContacts(Activity activity){
        //用intent启动联系人Pick，ACTION_PICK即是挑选的意思
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        // The picked contact comes back to the activity's onActivityResult under
        // REQUEST_CONTACTS_CODE; pass it to onGetContactsActivityResult.
        activity.startActivityForResult(intent, REQUEST_CONTACTS_CODE);
    }

    /**
     * 打电话权限返回结果
     */
    @Deprecated
    public void onRequestCallPermissionsResult(int requestCode, String[] permissions, int[] grantResults, OnResultCallback<Boolean> resultCallback){
        // Without a callback there is nothing to report, so even the denial toast is skipped.
        if (resultCallback == null){
            return;
        }
        boolean result = false;
        // Any other request code reports false with no toast. An empty grantResults, as on a
        // cancelled dialog, reports false.
        if ( requestCode == REQUEST_CALL_PERMISSION) {

            //有权限
            if (grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                result = true;
            }

            //没有权限
            if (!result) {
                // The toast is shown only for this request code, after a denial or an empty
                // result.
                ToastUtil.getInstance().shortToast("\u62e8\u6253\u7535\u8bdd\u6743\u9650\u88ab\u7981\uff0c\u8bf7\u5f00\u542f\uff01");
            }

        }
        // Both branches amount to onResult(result).
        if (result){
            resultCallback.onResult(true);
        }else {
            resultCallback.onResult(false);
        }
    }

    /**
     * 联系人权限返回结果
     */
    @Deprecated
    public void onRequestContactsPermissionsResult(int requestCode, String[] permissions, int[] grantResults, OnResultCallback<Boolean> resultCallback){
        // As in the call handler, a missing callback skips both the toast and the report.
        if (resultCallback == null){
            return;
        }
        boolean result = false;
        // Works the same way as the call-permission handler: a foreign request code gives false,
        // and an empty grantResults gives false.
        if ( requestCode == REQUEST_CONTACTS_PERMISSION) {

            //有权限
            if (grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                result = true;
            }

            //没有权限
            if (!result) {
                // The toast is shown only when this request code was denied.
                ToastUtil.getInstance().shortToast("\u83b7\u53d6\u901a\u8baf\u5f55\u6743\u9650\u88ab\u7981\uff0c\u8bf7\u5f00\u542f\uff01");
            }

        }
        if (result){
            resultCallback.onResult(true);
        }else {
            resultCallback.onResult(false);
        }


    }

    /**
     * 获取联系人界面回调
     * @return HashMap:{name:name,phone:phone,}
     */
    public Map<String,String> onGetContactsActivityResult(int requestCode, int resultCode, Intent data){
        // An empty map comes back when the request code, result code or data do not match, so
        // callers should not assume the keys exist.
        Map<String,String> result = new HashMap<>();
        if (requestCode == REQUEST_CONTACTS_CODE && resultCode == Activity.RESULT_OK && data != null) {
            //处理返回的data,获取选择的联系人信息
            Uri uri = data.getData();
            ContentResolver contentResolver = ToolsAppDelegate.getInstance().getApplicationContext().getContentResolver();
            Cursor cursor =null;
            if (uri != null) {
                cursor = contentResolver.query(uri, null, null, null, null);
            }
            // The defaults of "" keep both keys in the map even when the cursor has no rows.
            String contactsId="",contactsName="",contactsNum="";

            if (cursor != null) {
                // If the contact URI yields several rows, the values from the last row win.
                while (cursor.moveToNext()) {
                    int idColum = cursor.getColumnIndex(ContactsContract.Contacts._ID);
                    contactsId = cursor.getString(idColum);

                    //姓名
                    int nameColum = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
                    contactsName = cursor.getString(nameColum);

                    //联系人电话
                    Cursor phone = contentResolver.query(Phone.CONTENT_URI, null,
                            Phone.CONTACT_ID + "=" + contactsId, null, null);

                    //联系人手机号处理
                    if (phone != null) {
                        // The last phone row overwrites earlier ones, so a contact with several
                        // numbers gives only the last; a contact with no phone rows keeps the
                        // previous value, "" at first.
                        while (phone.moveToNext()) {
                            contactsNum = phone.getString(phone.getColumnIndex(Phone.NUMBER));
                            // Dashes and spaces are removed, so "123-456 7890" becomes
                            // "1234567890".
                            contactsNum = contactsNum.replace("-", "");
                            contactsNum = contactsNum.replace(" ", "");
                        }
                        phone.close();
                    }
                }
                cursor.close();
            }
            // The keys "name" and "phone" are the contract with callers of this method.
            result.put("name",contactsName);
            result.put("phone",contactsNum);
        }
        return result;
    }

}
