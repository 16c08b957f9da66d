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

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.MetadataChanges;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;
import com.jaybarry.gamerewards.R;
import com.jaybarry.gamerewards.model.UserAccountModel;

import g.h_2;

import java.util.ArrayList;
import java.util.List;

import util.DialogHelper;
import util.UserSession;

import v8.j_2;

public class LeaderboardFragment extends Fragment {
    public RecyclerView leaderboardView;
    public LeaderboardAdapter leaderboardAdapter;
    public List<UserAccountModel> users = new ArrayList<>();

    @Override
    public void Q() {
        super.Q();
        if (UserSession.getStatus().toString().equalsIgnoreCase("INACTIVE"))
            DialogHelper.showInactiveDialog((h_2) i());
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
        leaderboardView.setLayoutManager(new LinearLayoutManager(i(), RecyclerView.VERTICAL, false));
        Query modelquery = FirebaseFirestore.b().a("UsersCollection")
                .orderBy(j_2.a("points"), Query.Direction.DESCENDING);
        v8.h_2 eventlistener = new v8.h_2() {
            @Override
            public void onEvent(Object value, FirebaseFirestoreException error) {
                Log.e("DATABASE", "::" + ((ArrayList) ((QuerySnapshot) value).i()).size());
                if (!((ArrayList) ((QuerySnapshot) value).i()).isEmpty())
                    Log.e("DATABASE", "::" + ((DocumentSnapshot) ((ArrayList) ((QuerySnapshot) value).i()).get(0)).e());
                for (v8.d_2 object : ((QuerySnapshot) value).getDocumentChanges(MetadataChanges.EXCLUDE)) {
                    UserAccountModel quizModel = object.b.toObject(UserAccountModel.class);
                    switch (s.g_2.h(object.a)) {
                        case 0://added
                            users.add(object.d, quizModel);
                            break;
                        case 1://modified
                            users.remove(object.c);
                            users.add(object.d, quizModel);
                            break;
                        case 2://removed
                            users.remove(object.c);
                            break;
                    }
                    Log.e("DATABASE", "::" + quizModel.getName() + " :: " + quizModel.getPoints());
                }
                Log.e("DATABASE", "::" + users.size());
                leaderboardAdapter = new LeaderboardAdapter(LeaderboardFragment.this.i(), users);
                leaderboardView.setAdapter(leaderboardAdapter);
            }
        };
        modelquery.addSnapshotListener(MetadataChanges.EXCLUDE, eventlistener);
        leaderboardView.setHasFixedSize(true);
        leaderboardView.setLayoutManager(new LinearLayoutManager(i(), RecyclerView.VERTICAL, false));


    }
}
