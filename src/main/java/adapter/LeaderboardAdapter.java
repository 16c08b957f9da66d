/*
 * Turns a list of UserAccountModel entries into RecyclerView rows, one two-line row each, with the
 * name above the points. The adapter keeps the caller's list object rather than a copy, so changes
 * to that list appear only after the caller notifies the adapter.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaybarry.gamerewards.model.UserAccountModel;

import java.util.List;

public class LeaderboardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<UserAccountModel> users;

    public LeaderboardAdapter(Context context, List<UserAccountModel> users) { this.users = users; }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass; attachToRoot is
        // false because the RecyclerView adds the row itself.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder row, int position) {
        ((TextView) row.itemView.findViewById(android.R.id.text1)).setText(users.get(position).getName());
        ((TextView) row.itemView.findViewById(android.R.id.text2)).setText("" + users.get(position).getPoints());
    }

    @Override
    public int getItemCount() { return users.size(); }
}
