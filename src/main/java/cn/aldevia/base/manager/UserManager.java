/*
 * Keeps the signed-in user's id, account, tokens, authorization string and certification state in
 * SpHelper preferences. Setters queue their writes on the AppExecutors disk IO executor, while
 * getters read at once, so a get made right after a set may still return the old value.
 * updateUserInfo writes every session field in one background task and also adds the account to a
 * stored JSON list of past accounts. logout removes the session keys but keeps the current account
 * and that list, so both survive a sign-out.
 */
package cn.aldevia.base.manager;

import android.os.Looper;
import android.text.TextUtils;

import cn.aldevia.base.AppExecutors;
import cn.aldevia.base.helper.SpHelper;
import cn.aldevia.base.utils.JSONHelper;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

//  普通用户管理
public class UserManager {

    public UserManager(SpHelper spHelper) {
        this.spHelper = spHelper;
    }

    /**
     * Despite the name, this is used here only as the fallback for getCertificateState when no
     * certification int is stored; user ids themselves are stored as strings.
     */
    public static final int DEFAULT_USER_ID = Integer.MAX_VALUE;
    /**
     * Null default, so every string getter returns null for a key that was never written or was
     * removed by logout.
     */
    public static final String DEFAULT_STRING = null;
    public static final boolean DEFAULT_BOOLEAN = false;

    public static final String KEY_USER_ID = "cn.aldevia.support.preferences.key_user_id";
    public static final String KEY_ACCOUNT = "cn.aldevia.support.preferences.key_account";
    public static final String KEY_ACCOUNT_ARRAY = "cn.aldevia.support.preferences.key_account_array";
    public static final String KEY_TOKEN = "cn.aldevia.support.preferences.key_token";
    public static final String KEY_REFRESH_TOKEN = "cn.aldevia.support.preferences.key_refresh_token";
    public static final String KEY_AUTHORIZE = "cn.aldevia.support.preferences.key_authorize";
    public static final String KEY_CERTIFICATION = "cn.aldevia.support.preferences.key_certification";
    /**
     * Shared executor holder; each setter and updateUserInfo hands its preference write to its
     * diskIO executor.
     */
    private AppExecutors mExecutors = AppExecutors.getInstance();
    private SpHelper spHelper;

    /**
     * Returns before the value is stored; the write happens later on the disk IO thread.
     */
    public void setUserId(final String userId) {
        mExecutors.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                spHelper.setStringValue(KEY_USER_ID, userId);
            }
        });
    }

    public String getUserId() {
        return spHelper.getStringValue(KEY_USER_ID, DEFAULT_STRING);
    }

    public void setAccount(final String account) {
        mExecutors.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                spHelper.setStringValue(KEY_ACCOUNT, account);
            }
        });
    }

    /**
     * Both user id and token must be non-empty; TextUtils.isEmpty treats null as empty, so after
     * logout, which removes both keys, this returns false.
     */
    public boolean hasLogin() {
        String userId = spHelper.getStringValue(KEY_USER_ID, DEFAULT_STRING);
        String token = spHelper.getStringValue(KEY_TOKEN, DEFAULT_STRING);

        return !TextUtils.isEmpty(userId) && !TextUtils.isEmpty(token);
    }

    public String getAccount() {
        return spHelper.getStringValue(KEY_ACCOUNT, DEFAULT_STRING);
    }

    /**
     * Parses the stored JSON list of accounts; when JSONHelper yields null, the immutable
     * Collections.emptyList is returned, so callers must not add to the result.
     */
    public List<String> getLoginAccountsArray() {
        Type listType = new TypeToken<List<String>>() {
        }.getType();
        List<String> array = JSONHelper.fromJson(
                spHelper.getStringValue(KEY_ACCOUNT_ARRAY, "{}"),
                listType);
        if (array == null) {
            return Collections.emptyList();
        }
        return array;
    }

    public void setToken(final String token) {
        mExecutors.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                spHelper.setStringValue(KEY_TOKEN, token);
            }
        });
    }

    public String getToken() {
        return spHelper.getStringValue(KEY_TOKEN, DEFAULT_STRING);
    }

    public void setRefreshToken(final String refreshToken) {
        mExecutors.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                spHelper.setStringValue(KEY_REFRESH_TOKEN, refreshToken);
            }
        });

    }

    public String getRefreshToken() {
        return spHelper.getStringValue(KEY_REFRESH_TOKEN, DEFAULT_STRING);
    }

    public void setAuthorize(final String authorize) {
        mExecutors.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                spHelper.setStringValue(KEY_AUTHORIZE, authorize);
            }
        });
    }

    public String getAuthorize() {
        return spHelper.getStringValue(KEY_AUTHORIZE, DEFAULT_STRING);
    }

    /**
     * Stored as an int, unlike the other string fields; logout removes it, after which
     * getCertificateState falls back to Integer.MAX_VALUE.
     */
    public void setCertification(final int userInfoCertificationId) {
        mExecutors.diskIO().execute(() -> spHelper.setIntValue(KEY_CERTIFICATION, userInfoCertificationId));
    }

    public int getCertificateState() {
        return spHelper.getIntValue(KEY_CERTIFICATION, DEFAULT_USER_ID);
    }

    /**
     * All writes run in this order inside one task on the disk IO executor, so the account list is
     * updated before the session keys are replaced; nothing is stored when this method returns.
     */
    public void updateUserInfo(final String userId, final String account, final String token, final String refreshToken, final String authorize) {
        mExecutors.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                saveAccount2Array(account);

                spHelper.setStringValue(KEY_USER_ID, userId);
                spHelper.setStringValue(KEY_ACCOUNT, account);
                spHelper.setStringValue(KEY_TOKEN, token);
                spHelper.setStringValue(KEY_REFRESH_TOKEN, refreshToken);
                spHelper.setStringValue(KEY_AUTHORIZE, authorize);
            }
        });
    }

    /**
     * Removes the session keys without touching the account or the account list.
     */
    public void logout() {
        Runnable mRunnable = new Runnable() {
            @Override
            public void run() {
                // do NOT remove key_account
                spHelper.remove(KEY_USER_ID, KEY_TOKEN, KEY_REFRESH_TOKEN, KEY_AUTHORIZE, KEY_CERTIFICATION);
            }
        };

        // On the main thread the removal is queued on the disk IO executor; on any other thread it
        // runs at once, so it has finished when logout returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            mExecutors.diskIO().execute(mRunnable);
        } else {
            mRunnable.run();
        }

    }

    /**
     * Read-modify-write of the account list; it runs inside updateUserInfo's disk IO task and has
     * no lock of its own.
     */
    private void saveAccount2Array(String account) {
        // A null account leaves the stored list untouched and skips the rewrite.
        if (account == null) {
            return;
        }

        String jsonString = spHelper.getStringValue(KEY_ACCOUNT_ARRAY, "{}");
        Type listType = new TypeToken<List<String>>() {
        }.getType();
        List<String> array = JSONHelper.fromJson(
                jsonString,
                listType
        );

        // Copying into a new ArrayList gives a mutable list even when parsing returned null or an
        // unmodifiable list.
        List<String> list = new ArrayList<>();
        if (array != null) {
            list.addAll(array);
        }

        if (!list.contains(account)) {
            // Trimming happens only when the list holds more than 5, so it can hold 6 entries:
            // with 6 entries the last is removed and the new one added. The most recently added
            // entry is the one dropped, not the oldest.
            if (list.size() > 5) {
                list.remove(list.size() - 1);
            }

            list.add(account);
        }

        // The list is written back even when the account was already present, so an existing entry
        // keeps its position.
        String json = JSONHelper.toJson(list);
        spHelper.setStringValue(KEY_ACCOUNT_ARRAY, json);
    }

}
