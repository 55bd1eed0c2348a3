// Stand-in for com.google.android.gms:play-services-oss-licenses, which is not on Maven Central.
package com.google.android.gms.oss.licenses;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

/**
 * Lists the open-source licence notices bundled with the app. The stand-in bundles none, so the
 * list is empty.
 */
public class OssLicensesMenuActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new ListView(this));
    }
}
