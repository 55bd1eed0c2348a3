/*
 * Builds the request intent for asking several runtime permissions at once, and turns the reply
 * into a map from each permission name to whether it was granted. getSynchronousResult is
 * consulted before launching. When every permission is already held it answers at once, so nothing
 * needs to be shown. Otherwise it returns null, the intent from createIntent is launched, and
 * parseResult reads its reply.
 */
package app.activity.contracts;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import il.l_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import vk.c0_2;
import vk.m0_2;
import vk.n0_2;
import vk.p_2;

public final class RequestMultiplePermissions extends ResultContract<String[], Map<String, Boolean>> {

    @Override
    public final Intent createIntent(ComponentActivity componentActivity, Object input) {
        String[] strArr = (String[]) input;
        l_2.f(componentActivity, "context");
        l_2.f(strArr, "input");
        Intent putExtra = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", strArr);
        l_2.e(putExtra, "Intent(ACTION_REQUEST_PE…EXTRA_PERMISSIONS, input)");
        return putExtra;
    }

    @Override
    public final ResultContract.SynchronousResult<Map<String, Boolean>> getSynchronousResult(ComponentActivity componentActivity, Object input) {
        String[] strArr = (String[]) input;
        l_2.f(componentActivity, "context");
        l_2.f(strArr, "input");
        boolean z2 = true;
        // An empty array is answered at once with n0_2.d(). A null result means at least one
        // permission is not yet held.
        if (!(strArr.length == 0)) {
            int length = strArr.length;
            int i = 0;
            // A permission counts as held when j3.a_2.a returns 0. The first one that does not
            // clears z2 and stops the scan.
            while (true) {
                if (i >= length) {
                    break;
                } else if ((j3.a_2.a(componentActivity, strArr[i]) == 0) != z2) {
                    z2 = false;
                    break;
                } else {
                    i++;
                }
            }
            if (z2) {
                int capacity = m0_2.a(strArr.length);
                // The capacity from m0_2.a is raised to at least 16. Duplicate names in the input
                // collapse into one entry, kept in first-seen order.
                Map linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                int length2 = strArr.length;
                for (int i2 = 0; i2 < length2; i2++) {
                    linkedHashMap.put(strArr[i2], Boolean.TRUE);
                }
                return new ResultContract.SynchronousResult<>(linkedHashMap);
            }
            return null;
        }
        return new ResultContract.SynchronousResult<>(n0_2.d());
    }

    @Override
    public final Object parseResult(Intent intent, int i) {
        // -1 is Activity.RESULT_OK. A cancelled or failed request, a null intent, or a missing
        // name or grant array all yield n0_2.d().
        if (i != -1) {
            return n0_2.d();
        }
        if (intent == null) {
            return n0_2.d();
        }
        String[] stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
        int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
        if (!(intArrayExtra == null || stringArrayExtra == null)) {
            ArrayList arrayList = new ArrayList(intArrayExtra.length);
            for (int i2 : intArrayExtra) {
                // A grant code of 0 (PackageManager.PERMISSION_GRANTED) maps to true and any other
                // code to false, e.g. codes [0, -1] give [true, false].
                arrayList.add(Boolean.valueOf(i2 == 0));
            }
            return n0_2.h(c0_2.g0(p_2.o(stringArrayExtra), arrayList));
        }
        return n0_2.d();
    }
}
