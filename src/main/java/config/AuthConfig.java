/*
 * Holds process-wide settings and state as public static, non-final fields. These include operator
 * and contract display strings, listener slots, five atomic state counters, plain counters,
 * feature switches, a string list and a few flags. Any class can read or reassign them. Only the
 * AtomicInteger and AtomicBoolean fields give atomic updates across threads; the plain int,
 * boolean and list fields have no synchronization here.
 */
package config;

import com.chuanglan.shanyan_sdk.listener.AuthPageActionListener;
import com.chuanglan.shanyan_sdk.listener.LoginActivityStatusListener;
import com.chuanglan.shanyan_sdk.listener.OnClickPrivacyListener;
import com.chuanglan.shanyan_sdk.listener.PricacyOnClickListener;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class AuthConfig {
    public static String contractUrl = "https://wap.cmpassport.com/resources/html/contract.html";
    public static String operatorName = "CMCC";
    public static String contractName = "中国移动认证服务条款";
    public static int initialState = 0;
    public static int retryCount = 2;
    /**
     * The four listener slots start as null until some caller assigns them, so code that invokes
     * them has to check for null first.
     */
    public static AuthPageActionListener authPageListener;
    public static OnClickPrivacyListener privacyListener;
    public static PricacyOnClickListener privacyClickListener;
    public static int pageMode = 1;
    public static LoginActivityStatusListener loginStatusListener;
    public static String unknownOperatorName = "Unknown_Operator";
    public static String maskedPhone = "133****5201";

    /**
     * Each counter copies initialState once, when the class is initialized, so assigning
     * initialState later does not reset these five counters.
     */
    public static AtomicInteger preLoginState = new AtomicInteger(initialState);
    public static AtomicInteger verifyState = new AtomicInteger(initialState);
    public static AtomicInteger loginState = new AtomicInteger(initialState);
    public static AtomicInteger authState = new AtomicInteger(initialState);
    public static AtomicInteger otherState = new AtomicInteger(initialState);
    public static int lastErrorCode = -1;
    public static int errorCount = 0;
    public static int requestCount = 0;
    public static int timeoutCount = 0;
    public static int logLevel = 1;
    public static String platformType = "2";

    public static boolean isCacheEnabled = true;
    public static boolean isPreLoginEnabled = true;
    public static boolean isTimerEnabled = true;
    public static boolean isOneKeyEnabled = true;
    public static boolean isAutoFinish = true;

    public static ArrayList<String> eventList = new ArrayList<>();

    public static boolean isAuthPageShown = true;

    public static boolean isLogEnabled = false;

    /**
     * Unlike the counters, isLoading starts as true rather than at initialState.
     */
    public static AtomicBoolean isLoading = new AtomicBoolean(true);

    public static boolean isInitialized = false;
}
