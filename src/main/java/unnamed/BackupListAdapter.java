package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import trending.corner.contactbackup.R;

/**
 * One row per backup: its title and date.
 */
public class BackupListAdapter extends RecyclerView.Adapter<BackupListAdapter.BackupViewHolder> {
    private final Context context;
    private final List<BackupItem> backups;

    public BackupListAdapter(Context context, List<BackupItem> backups) {
        this.context = context;
        this.backups = backups;
    }

    @Override
    public BackupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BackupViewHolder(LayoutInflater.from(context).inflate(R.layout.item_backup, parent, false));
    }

    @Override
    public void onBindViewHolder(BackupViewHolder holder, int position) {
        BackupItem backup = backups.get(position);
        holder.title.setText(backup.getTitle());
        holder.date.setText(backup.getDate());
    }

    @Override
    public int getItemCount() {
        return backups.size();
    }

    static class BackupViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView date;

        BackupViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.txt_title);
            date = itemView.findViewById(R.id.txt_date);
        }
    }
}
