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
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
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
    public List<UserAccountModel> users = new ArrayList<>();
    public com.google.firebase.firestore.ListenerRegistration registration;

    @Override
    public void onResume() {
        super.onResume();
        if (UserSession.getStatus().toString().equalsIgnoreCase("INACTIVE"))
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
        leaderboardView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        Query modelquery = FirebaseFirestore.getInstance().collection("UsersCollection")
                .orderBy("points", Query.Direction.DESCENDING);
        EventListener eventlistener = new EventListener() {
            @Override
            public void onEvent(Object value, FirebaseFirestoreException error) {
                if (error != null)
                    return;
                Log.e("DATABASE", "::" + ((ArrayList) ((QuerySnapshot) value).getDocuments()).size());
                if (!((ArrayList) ((QuerySnapshot) value).getDocuments()).isEmpty())
                    Log.e("DATABASE", "::" + ((DocumentSnapshot) ((ArrayList) ((QuerySnapshot) value).getDocuments()).get(0)).getData());
                for (DocumentChange object : ((QuerySnapshot) value).getDocumentChanges(MetadataChanges.EXCLUDE)) {
                    UserAccountModel quizModel = object.getDocument().toObject(UserAccountModel.class);
                    switch (object.getType().ordinal()) {
                        case 0://added
                            users.add(object.getNewIndex(), quizModel);
                            break;
                        case 1://modified
                            users.remove(object.getOldIndex());
                            users.add(object.getNewIndex(), quizModel);
                            break;
                        case 2://removed
                            users.remove(object.getOldIndex());
                            break;
                    }
                    Log.e("DATABASE", "::" + quizModel.getName() + " :: " + quizModel.getPoints());
                }
                Log.e("DATABASE", "::" + users.size());
                leaderboardAdapter = new LeaderboardAdapter(LeaderboardFragment.this.getActivity(), users);
                leaderboardView.setAdapter(leaderboardAdapter);
            }
        };
        registration = modelquery.addSnapshotListener(MetadataChanges.EXCLUDE, eventlistener);
        leaderboardView.setHasFixedSize(true);
        leaderboardView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        registration.remove();
    }
}
