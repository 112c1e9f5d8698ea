package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import trending.corner.contactbackup.R;

/**
 * One grid cell per app: its icon, loaded from its URL, and its name.
 */
public class AppGridAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<AppInfo> apps;
    private final Map<String, Bitmap> icons = new HashMap<>();

    public AppGridAdapter(Context context, ArrayList<AppInfo> apps) {
        this.context = context;
        this.apps = apps;
    }

    @Override
    public int getCount() {
        return apps.size();
    }

    @Override
    public Object getItem(int position) {
        return apps.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_app, parent, false);
        }
        AppInfo app = apps.get(position);
        ((TextView) view.findViewById(R.id.app_name)).setText(app.getAppName());
        ((ImageView) view.findViewById(R.id.app_icon)).setImageBitmap(icons.get(app.getIcon()));
        if (!icons.containsKey(app.getIcon())) {
            icons.put(app.getIcon(), null); // loading
            new IconLoader(app.getIcon()).execute();
        }
        return view;
    }

    class IconLoader extends AsyncTask<Void, Void, Bitmap> {
        private final String url;

        IconLoader(String url) {
            this.url = url;
        }

        @Override
        protected Bitmap doInBackground(Void... params) {
            try {
                InputStream in = new URL(url).openStream();
                try {
                    return BitmapFactory.decodeStream(in);
                } finally {
                    in.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(Bitmap icon) {
            icons.put(url, icon);
            notifyDataSetChanged();
        }
    }
}
