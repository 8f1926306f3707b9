/*
 * Fills a horizontal list of other apps from a data callback: the data method converts each child
 * entry to a Cam_Model_MoreApps, keeps non-null entries whose package differs from the app's own
 * hard-coded package, logs them, then binds them to apps_recyclerview through a new
 * MoreAppsAdapter. The error method only logs, with an onCancelled: prefix.
 */
package app.ui;

import a.f.d.o.b_2;
import a.f.d.o.c_2;
import a.f.d.o.t;
import a.f.d.o.z.i_2;
import a.f.d.o.z.m_2;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.ads.MoreAppsAdapter;

import common.util.CodeUtil;

import valrito.ios13.icamera.hdcameraforiphone.Cam_Start2Actiivty;
import valrito.ios13.icamera.hdcameraforiphone.R;
import valrito.ios13.icamera.hdcameraforiphone.ads.Cam_Model_MoreApps;

public class AppsDataListener implements t {

    public final Cam_Start2Actiivty activity;

    public AppsDataListener(Cam_Start2Actiivty activity) {
        this.activity = activity;
    }

    @Override
    public void a(c_2 databaseError) {
        Log.e("Cam_Start2Actiivty" , CodeUtil.newBuilder("onCancelled: ").append(databaseError.b).toString());
    }

    @Override
    public void a(b_2 dataSnapshot) {
        Log.e("Cam_Start2Actiivty", "onDataChange: " );

        try {

            ArrayList<Cam_Model_MoreApps> apps = new ArrayList<>();
            for (m_2 snapshot : dataSnapshot.a_5) {
                dataSnapshot.b.a(snapshot.a_5.d);
                Cam_Model_MoreApps app = a.f.d.o.x.z0.m.a_2.a(i_2.b(snapshot.b).d.getValue(), Cam_Model_MoreApps.class);
                // Entries that fail conversion or have no package are dropped, and so is the app's
                // own listing; e.g. three entries, one null and one with the own package, leave
                // one.
                if (app != null && app.getApp_package() != null && !app.getApp_package().equals("valrito.ios13.icamera.hdcameraforiphone")) {


                    apps.add(app);
                }
            }
            Log.e("Cam_Start2Actiivty", "apps: " + apps.size());
            for (int i = 0; i < apps.size(); i++) {
                Log.e("Cam_Start2Actiivty", "apps: " + apps.get(i).getApp_package());


            }

            // Each callback sets a new layout manager and adapter, so the list shows only the
            // latest snapshot; if the view is missing, the exception is logged by the catch below.
            RecyclerView moreApps = this.activity.findViewById(R.id.apps_recyclerview);
            moreApps.setLayoutManager(new LinearLayoutManager(this.activity, RecyclerView.HORIZONTAL, false));
            moreApps.setAdapter(new MoreAppsAdapter(this.activity, apps));
        } catch (Exception e) {
            Log.e("Cam_Start2Actiivty", CodeUtil.newBuilder("onDataChange: ").append(e.getMessage()).toString());

        }


    }
}
