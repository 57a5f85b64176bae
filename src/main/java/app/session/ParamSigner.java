/*
 * Turns a JSON object of parameters into a signature string. The keys are sorted and each pair is
 * appended as key=value after a fixed prefix. A fixed suffix is then added, and the whole string
 * is passed to ViewUtils.hash and lowercased. Any exception, such as from a null param, is printed
 * and null is returned.
 */
package app.session;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

import common.ui.ViewUtils;
import org.json.JSONObject;

public class ParamSigner {
	public final static ParamSigner instance = new ParamSigner();

	public long startTime;
	public long lastSignTime;
	public final String signParams(JSONObject param) {
        try {
            Iterator<String> iterator = param.keys();
            ArrayList<String> allKeys = new ArrayList<>();
            while (iterator.hasNext()){
                allKeys.add(iterator.next());
            }
            // 按键名排序后再拼接
            Collections.sort(allKeys, new Comparator<Object>() {
                public int compare(Object o1, Object o2) {
                    String stri = ((String) o1);
                    String strj = ((String) o2);
                    return stri.compareTo(strj);
                }
            });
            StringBuilder paramStr = new StringBuilder("YOUR_SIGN_PREFIX");
            for (String allKey : allKeys) {
                // Pairs are joined with no separator, and getString turns numbers and booleans
                // into text, so {"b":1,"a":"x"} gives the prefix, then a=xb=1, then the suffix.
                paramStr.append(allKey).append("=").append(param.getString(allKey));
            }
            String k = "YOUR_SIGN_SECRET";
            paramStr.append(k);
            String sign = ViewUtils.hash(paramStr.toString()).toLowerCase();
            return sign;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
