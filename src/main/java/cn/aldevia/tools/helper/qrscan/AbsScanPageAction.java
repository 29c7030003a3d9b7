/*
 * Base for scan-page actions handed to ScanActivity by key. putScanPageAction stores a weak
 * reference under a random string id and returns that id; ScanActivity carries the id in its
 * intent and resolves it with getScanPageAction. The defaults give no title, no right text and no
 * album scanning, and leave both toolbar clicks unhandled, so subclasses override only what they
 * need. release removes the entry, and because the reference is weak, the caller must hold the
 * action strongly while the page is open.
 */
package cn.aldevia.tools.helper.qrscan;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public abstract class AbsScanPageAction implements IScanPageAction {

    /**
     * A static registry keyed by unionId and shared by every scan page; entries stay until release
     * is called.
     */
    private static Map<String, WeakReference<AbsScanPageAction>> sScanPageActionMap = new HashMap<>();

    private String unionId;

    /**
     * 缓存pageAction
     */
    public static String putScanPageAction(AbsScanPageAction pageAction){
        if (pageAction != null){
            // The id is the decimal text of a random double, such as "0.7312".
            String unionId = String.valueOf(new Random().nextDouble());
            pageAction.setUnionId(unionId);
            sScanPageActionMap.put(unionId,new WeakReference<>(pageAction));
            return unionId;
        }
        // A null action gives a null id, so ScanActivity falls back to its intent extras.
        return null;
    }

    /**
     * 根据unionId获取pageAction
     */
    public static AbsScanPageAction getScanPageAction(String unionId){
        // Returns null for an unknown or released id, or once the action has been garbage
        // collected.
        WeakReference<AbsScanPageAction> weakReference = sScanPageActionMap.get(unionId);
        AbsScanPageAction pageAction = null;
        if (weakReference != null){
           pageAction = weakReference.get();
        }
        return pageAction;
    }

    protected void setUnionId(String unionId){
        this.unionId = unionId;
    }

    @Override
    public String getTitle(){
        return null;
    }

    @Override
    public String getRightItemText(){
        return null;
    }

    @Override
    public boolean isEnableScanPicture(){
        return false;
    }

    @Override
    public boolean handleLeftItemClickEvent(Activity activity){
        // Returning false makes ScanActivity finish itself after a left click.
        return false;
    }

    @Override
    public boolean handleRightItemClickEvent(Activity activity){
        return false;
    }

    @Override
    public void release(){
        // Removes only the registry entry; the stored unionId field stays set.
        sScanPageActionMap.remove(this.unionId);
    }

}
