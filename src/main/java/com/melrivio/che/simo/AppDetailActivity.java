/*
 * Shows one app's details (title, icon, size, description and a two-image auto-sliding pager) and
 * has a button that opens the app's link in whatever app handles it. Extras arrive under two sets
 * of keys: one from Allapp and one from this screen's own onAppClick, which also sets temoin to 5.
 * temoin then picks which set fills the toolbar, texts, icon, slides and link. A Timer moves the
 * pager from a background thread, posting each move to the UI thread, and onDestroy cancels it. A
 * horizontal list of two hardcoded suggestions opens this same screen again through
 * AppItemClickListener.
 */
package com.melrivio.che.simo;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class AppDetailActivity extends AppCompatActivity implements AppItemClickListener {
    private TextView namee,sizee,descc;
    private ImageView appThumbnailImg;
    private RecyclerView appsRV;
    private  ViewPager sliderpager;
    private  List<Slide> lstSlides;
    private TabLayout indicator;
    private DatabaseReference rootRef;
    private  String key;
    private Button button;
    /**
     * Holds 0 when the extra is missing, since getInt defaults to 0, and 5 when the launch came
     * from onAppClick.
     */
    private  int temoin=0;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    private  int i=0;
    private Timer timer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_detail);
        appsRV = findViewById(R.id.recycler1);
        sliderpager = findViewById(R.id.slider_pager);
        indicator = findViewById(R.id.indicator);


        // The launching intent must carry extras; both launch paths shown here put at least one.
        String name = getIntent().getExtras().getString("name");
        String image = getIntent().getExtras().getString("image");
        String desc = getIntent().getExtras().getString("desc");
        String size = getIntent().getExtras().getString("size");
        String applien = getIntent().getExtras().getString("applien");
        String imagedetail1 = getIntent().getExtras().getString("imagedetail1");
        String imagedetail2= getIntent().getExtras().getString("imagedetail2");

        // Only onAppClick sets these keys; after a launch from Allapp they read as null, or 0 for
        // imgURL.
        String title = getIntent().getExtras().getString("title");
        int imgUrl=getIntent().getExtras().getInt("imgURL");
        String descr=getIntent().getExtras().getString("descr");
        String sizeDetail=getIntent().getExtras().getString("sizee");
        String applink=getIntent().getExtras().getString("applink");
        String idetail1=getIntent().getExtras().getString("idetail1");
        String idetail2=getIntent().getExtras().getString("idetail2");

        // 5 marks a launch from the suggested apps list
        temoin=getIntent().getExtras().getInt("temoin");

        Toolbar toolbar=findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayUseLogoEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        if (temoin==5){

            getSupportActionBar().setTitle(title);
        }else{
            getSupportActionBar().setTitle(name);
        }
        getSupportActionBar().setWindowTitle(name);


        button=findViewById(R.id.go);
        namee=findViewById(R.id.name);
        sizee=findViewById(R.id.size);
        descc=findViewById(R.id.desc);

        FirebaseApp.initializeApp(this);
        // Initialises the ads SDK with the app id before any ad request is made.
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        mInterstitialAd.setAdListener(new AdListener(){
            @Override  public void  onAdClosed(){
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }});


       rootRef= FirebaseDatabase.getInstance().getReference("bazar").child("recycler1");



        // createFromAsset throws if the font file is missing from assets.
        Typeface typeface=Typeface.createFromAsset(getAssets(),"fonts/com.ttf");
        namee.setTypeface(typeface);
        sizee.setTypeface(typeface);
        descc.setTypeface(typeface);
        

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception from showing the ad, parsing the link or starting the activity is
                // caught and dropped, so a bad or absent link leaves the screen unchanged.
                try {
                   // Unlike in the list screen, the ad is shown on every click whenever one is
                   // loaded.
                   if(mInterstitialAd.isLoaded()) {


                        mInterstitialAd.show();
                        i=0;
                    }
                    i=i+1;

                    Intent action = new Intent(Intent.ACTION_VIEW);
                    // Picks the link that matches the key set the screen was launched with.
                    if (temoin==5) {
                        action.setData(Uri.parse(applink));
                    }
                    else {
                        action.setData(Uri.parse(applien));
                    }
                    startActivity(action);

                }
                catch (Exception e){




                }

            }
        });
        appThumbnailImg=findViewById(R.id.detail_movie_img);
        if (temoin==5){
            namee.setText(title);
            // imgUrl is the drawable id from App.getMm, so it is set directly with no network
            // load.
            appThumbnailImg.setImageResource(imgUrl);
            sizee.setText(sizeDetail);
            descc.setText(descr);
        }else {


            // Picasso shows the placeholder until the URL loads, and keeps it if loading fails.
            Picasso.get().load(image).placeholder(R.drawable.ic_placeholder).into(appThumbnailImg);
            namee.setText(name);

            sizee.setText(size);
            descc.setText(desc);
        }


        lstSlides = new ArrayList<>();
        if (temoin==5){
            lstSlides.add(new Slide(idetail1, ""));
            lstSlides.add(new Slide(idetail2, ""));
        }else {
            lstSlides.add(new Slide(imagedetail1, ""));
            lstSlides.add(new Slide(imagedetail2, ""));
        }
        

        SlidePagerAdapter adapter = new SlidePagerAdapter(this,lstSlides);
        sliderpager.setAdapter(adapter);

        timer= new Timer();
        // First move after 4 s, then every 6 s, on a background thread; onDestroy cancels the
        // timer.
        timer.scheduleAtFixedRate(new SliderTimer(),4000,6000) ;

        // With autoRefresh set to true, the indicator dots follow later changes to the pager's
        // adapter.
        indicator.setupWithViewPager(sliderpager,true);


        // add suggested app data

        List<App> lstApps = new ArrayList<>();
        // Arguments in order: desc, drawable id, two screenshot URLs, name, size and store link.
        lstApps.add(new App("PaperColor",R.drawable.capture,"https://firebasestorage.googleapis.com/v0/b/YOUR_BUCKET/o/me%2FCaptureeye.PNG?alt=media&token=YOUR_TOKEN","https://firebasestorage.googleapis.com/v0/b/YOUR_BUCKET/o/me%2FCaptureg.PNG?alt=media&token=YOUR_TOKEN","PaperColor","13M","https://play.google.com/store/apps/details?id=com.eyewind.paperone&hl=en"));
        lstApps.add(new App("Paint By Number ",R.drawable.color,"https://firebasestorage.googleapis.com/v0/b/YOUR_BUCKET/o/me%2Fcolo2.PNG?alt=media&token=YOUR_TOKEN","https://firebasestorage.googleapis.com/v0/b/YOUR_BUCKET/o/me%2Fcolor1.PNG?alt=media&token=YOUR_TOKEN","Paint By Number","10M","https://play.google.com/store/apps/details?id=paint.by.number.pixel.art.coloring.drawing.puzzle"));

        // Passing this as the listener routes taps on a suggestion to onAppClick.
        AppAdapter appAdapter = new AppAdapter(this,lstApps,this);
        appsRV.setAdapter(appAdapter);
        appsRV.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));



    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops future runs; without it the timer thread keeps posting moves to the pager after
        // the screen is gone.
        timer.cancel();
    }

    @Override
    public void onAppClick(App model, ImageView appImageView) {
        // Stacks a new instance of this screen on top of the current one, filled from the
        // suggestion's fields.
        Intent intent= new Intent(AppDetailActivity.this,AppDetailActivity.class);

        intent.putExtra("title",model.getName());
        intent.putExtra("idetail1",model.getImad1());
        intent.putExtra("idetail2",model.getImad2());
        intent.putExtra("applink",model.getApplien());
        intent.putExtra("descr",model.getDesc());
        intent.putExtra("imgURL",model.getMm());
        intent.putExtra("sizee",model.getSize());
        intent.putExtra("temoin",5);
        startActivity(intent);

    }

    /**
     * Moves the pager forward one page on each tick and wraps back to the first page.
     */
    class SliderTimer extends TimerTask{

        @Override
        public void run() {
          // Timer runs tasks on its own thread, and views may only be changed on the UI thread.
          AppDetailActivity.this.runOnUiThread(new Runnable() {
              @Override
              public void run() {
                  // With the two slides, page 0 moves to 1, and page 1 (the last) goes back to 0.
                  if(sliderpager.getCurrentItem()<lstSlides.size()-1)
                  {
                      sliderpager.setCurrentItem(sliderpager.getCurrentItem()+1);
                  }
                  else
                  {
                      sliderpager.setCurrentItem(0);
                  }

              }
          });
        }
    }
}
