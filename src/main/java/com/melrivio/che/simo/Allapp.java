/*
 * Lists the app entries stored under bazar/search in a vertical list, each row showing a name and
 * an image, and opens AppDetailActivity with that entry's fields when a row is tapped. onCreate
 * sets up the list, a banner ad and an interstitial ad, and checks the network once. onStart
 * builds and starts the database adapter, and onStop stops it, so the adapter only listens between
 * those two calls. A click counter shared by all rows decides when the interstitial appears.
 */
package com.melrivio.che.simo;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.squareup.picasso.Picasso;

public class Allapp extends AppCompatActivity {
    private DatabaseReference rootRef;
    RecyclerView recyclerView;
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;
    private FirebaseRecyclerAdapter<App,viewholder> adapter;
    /**
     * Counts row clicks. When the ad is shown it is set to 0 and then incremented, so it is 1
     * right after a show; with a loaded ad, the ad therefore appears on clicks 3, 5, 7 and so on.
     */
    private  int i=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allapp);
        // Children of this node are the adapter's query in onStart, and each one is mapped to an
        // App.
        rootRef= FirebaseDatabase.getInstance().getReference("bazar").child("search");

        recyclerView=findViewById(R.id.recucler_search);
        // Lets RecyclerView skip re-measuring itself when adapter contents change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        FirebaseApp.initializeApp(this);
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener(){
            @Override  public void  onAdClosed(){
                // Once shown, the ad no longer counts as loaded, so a fresh one is requested here;
                // otherwise isLoaded stays false for the rest of the screen's life.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }});
        final ImageView error=findViewById(R.id.error);

        error.setVisibility(View.INVISIBLE);
        ConnectivityManager cm = (ConnectivityManager)getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        // Null when there is no default network; connected-but-offline states are not checked.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        // no connection: hide the list and show the error image
        if (activeNetwork == null) {
            recyclerView.setVisibility(View.INVISIBLE);
            error.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        // App needs its no-argument constructor and setters so the database can fill one instance
        // per child.
        FirebaseRecyclerOptions<App> options =
                new FirebaseRecyclerOptions.Builder<App>()
                        .setQuery(rootRef, App.class)
                        .build();

        // A new adapter is built on every onStart, so returning to this screen replaces the old
        // one, which onStop stopped, and starts a new listener.
        adapter= new FirebaseRecyclerAdapter<App, viewholder>(options) {

            @Override
            public viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
                // attachToRoot is false because RecyclerView attaches the row view itself.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_app,parent,false);
                return new viewholder(view);
            }

            @Override
            protected void onBindViewHolder(viewholder holder, int position, final App model) {
                holder.apptitle.setText(model.getName());
                Picasso.get().load(model.getImage()).placeholder(R.drawable.ic_placeholder).into(holder.appimg);

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // show the interstitial on every third click, or on the first after it
                        // once one is loaded
                        if (mInterstitialAd.isLoaded() && i>=2) {

                            mInterstitialAd.show();
                            i=0;
                        }
                        i=i+1;

                        // These keys are the ones AppDetailActivity reads when its temoin extra is
                        // absent, which reads as 0.
                        Intent intent= new Intent(Allapp.this,AppDetailActivity.class);
                        intent.putExtra("name",model.getName());
                        intent.putExtra("image",model.getImage());
                        intent.putExtra("imagedetail1",model.getImagedetail1());
                        intent.putExtra("imagedetail2",model.getImagedetail2());
                        intent.putExtra("desc",model.getDesc());
                        intent.putExtra("size",model.getSize());
                        intent.putExtra("applien",model.getApplien());

                        startActivity(intent);
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);
        // Attaches the database listener that fills and updates the list.
        adapter.startListening();
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Detaches the listener so no updates arrive while stopped; the next onStart builds a new
        // adapter.
        adapter.stopListening();
    }

}
