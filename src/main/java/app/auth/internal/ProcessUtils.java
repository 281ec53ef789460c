package app.auth.internal;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.lang.reflect.Method;

public class ProcessUtils {

    //获取进程名
    public static String resolveProcessName(Context context) {
        //先从Application中获取进程名
        String procName = getApplicationProcessName();
        if (!TextUtils.isEmpty(procName)) {
            return procName;
        }

        //再从ActivityThread中获取进程名
        procName = getActivityThreadProcessName();
        if (!TextUtils.isEmpty(procName)) {
            return procName;
        }

        //最后根据进程id读取进程名
        return readCurrentProcessCmdline(context);
    }

    //从Application中获取进程名
    public static String getApplicationProcessName() {
        //Application的getProcessName是全局静态方法
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        return null;
    }

    //根据进程id获取进程名
    public static String readProcessCmdline(int pid) {
        try (BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"))) {
            //cmdline中的参数以\0分隔，替换为空格
            String processName = cmdlineReader.readLine().replace('\u0000', ' ').trim();
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            return null;
        }
    }

    //根据当前进程id获取进程名
    public static String readCurrentProcessCmdline(Context context) {
        if (context == null) {
            return null;
        }

        return readProcessCmdline(android.os.Process.myPid());
    }

    //从ActivityThread获取进程名
    public static String getActivityThreadProcessName() {
        String procName = null;
        try {
            final Class<?> clazz = Class.forName("android.app.ActivityThread", false, Application.class.getClassLoader());
            final Method declaredMethod = clazz.getDeclaredMethod("currentProcessName");
            declaredMethod.setAccessible(true);
            final Object result = declaredMethod.invoke(null);
            if (result instanceof String) {
                procName = (String) result;
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return procName;
    }

    //进程名与包名相同即为主进程
    public static boolean isMainProcess(Context context) {
        String procName = resolveProcessName(context);
        return context.getPackageName().equals(procName);
    }
}
