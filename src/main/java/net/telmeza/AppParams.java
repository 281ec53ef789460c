/*
 * Lazily created singleton that builds the form-field map for the app-info request.
 */
package net.telmeza;

import java.util.HashMap;
import java.util.Map;

public class AppParams {

    private AppParams(){}

    public static volatile AppParams instance;


    public static AppParams getInstance(){

      if (null == instance){

          synchronized (AppParams.class){

              // Second check under the lock stops two threads that both saw null from each
              // creating an instance.
              if (null == instance) {

                  instance = new AppParams();
              }
          }
      }
      return instance;
    }

    public Map<String, String> buildParams(String app_id, String apikey, String secret){

        // A new map per call, so callers may change it freely.
        Map<String, String> paramsAPP_INFO = new HashMap<>();

        paramsAPP_INFO.put("app_id", app_id);

        paramsAPP_INFO.put("apikey", apikey);

        paramsAPP_INFO.put("secret", secret);

        return paramsAPP_INFO;
    }
}
