/*
 * A Preference whose superclass-built view holds an AdView with id adView; onCreateView loads a
 * banner into it each time the framework creates the row view.
 */
package trending.corner.contactbackup;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;


public class CustomAdmobPreference extends Preference {

    public CustomAdmobPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomAdmobPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomAdmobPreference(Context context) {
        super(context);
    }

    @Override
    protected View onCreateView(ViewGroup parent) {

        View v = super.onCreateView(parent);
        // findViewById returns null if this preference's layout lacks R.id.adView, so the layout
        // assigned to it in XML must contain that view.
        AdView mAdView = v.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").addTestDevice("F3D1964EB9477CE51B6F739B551B99BC").addTestDevice("E69F7F7AE175D52DDC5CCC8E5EF35A60").addTestDevice("EC96FD35E65106EE33067C80968C472A").build();
        mAdView.loadAd(adRequest);

        return v;
    }
}
