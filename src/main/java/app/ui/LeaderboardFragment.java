/*
 * Shows a leaderboard that stays in sync with the UsersCollection query, ordered by points from
 * highest to lowest. A Firestore snapshot listener delivers document changes. These changes are
 * applied to the users list by position, so the list keeps the query's order. After each event a
 * new adapter is attached. The listener is registered in onViewCreated and removed in
 * onDestroyView.
 */
package app.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.LeaderboardAdapter;

import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.MetadataChanges;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;
import com.jaybarry.gamerewards.R;
import com.jaybarry.gamerewards.model.UserAccountModel;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import util.DialogHelper;
import util.UserSession;

public class LeaderboardFragment extends Fragment {
    public RecyclerView leaderboardView;
    public LeaderboardAdapter leaderboardAdapter;
    /**
     * Mirrors the query result in order. It is changed only by the snapshot listener, through the
     * indexes Firestore reports.
     */
    public List<UserAccountModel> users = new ArrayList<>();
    /**
     * Set in onViewCreated. onDestroyView calls remove() on it, so it must already be set by then.
     */
    public ListenerRegistration registration;

    @Override
    public void onResume() {
        super.onResume();
        if (UserSession.getStatus().equalsIgnoreCase("INACTIVE"))
            DialogHelper.showInactiveDialog((AppCompatActivity) getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_leaderboard, container, false);
        Log.e("DATABASE", "::onCreateView");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        leaderboardView = view.findViewById(R.id.leaderboard);
        // The layout manager is set again after the listener is registered; the second assignment
        // replaces this one.
        leaderboardView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        Query modelquery = FirebaseFirestore.getInstance().collection("UsersCollection")
                .orderBy("points", Query.Direction.DESCENDING);
        EventListener<QuerySnapshot> eventlistener = new EventListener<QuerySnapshot>() {
            @Override
            public void onEvent(QuerySnapshot value, FirebaseFirestoreException error) {
                // On error the event is dropped, so the list and adapter keep their last state.
                if (error != null)
                    return;
                Log.e("DATABASE", "::" + value.getDocuments().size());
                if (!value.getDocuments().isEmpty())
                    Log.e("DATABASE", "::" + value.getDocuments().get(0).getData());
                // Changes must be applied in the order given, because each index refers to the
                // list as the earlier changes left it. For example, with [A(50), B(40)], if B
                // changes to 60 the event has oldIndex 1 and newIndex 0. Removing index 1 and then
                // inserting at 0 gives [B, A]. On the first snapshot every document arrives as
                // ADDED with newIndex 0, 1, 2 and so on.
                for (DocumentChange change : value.getDocumentChanges(MetadataChanges.EXCLUDE)) {
                    UserAccountModel user = change.getDocument().toObject(UserAccountModel.class);
                    switch (change.getType()) {
                        case ADDED:
                            users.add(change.getNewIndex(), user);
                            break;
                        case MODIFIED:
                            users.remove(change.getOldIndex());
                            users.add(change.getNewIndex(), user);
                            break;
                        case REMOVED:
                            users.remove(change.getOldIndex());
                            break;
                    }
                    Log.e("DATABASE", "::" + user.getName() + " :: " + user.getPoints());
                }
                Log.e("DATABASE", "::" + users.size());
                // A new adapter is built over the same list on every event instead of notifying
                // the old one.
                leaderboardAdapter = new LeaderboardAdapter(getActivity(), users);
                leaderboardView.setAdapter(leaderboardAdapter);
            }
        };
        // With MetadataChanges.EXCLUDE, snapshots that differ only in metadata do not trigger the
        // listener.
        registration = modelquery.addSnapshotListener(MetadataChanges.EXCLUDE, eventlistener);
        leaderboardView.setHasFixedSize(true);
        leaderboardView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the listener, so later snapshots no longer reach leaderboardView after the view is
        // gone.
        registration.remove();
    }
}
