/*
 * Shows a list of item_class entries as rows inflated from itemlayout, each with its title and
 * image. Tapping a row stores the entry's index in the static bp_info_activity.page and then
 * navigates. The last row asks for confirmation and then opens ScannerActivity. Rows 1 and 3
 * replace the shared interstitial ad with a new one and start loading it. Every other row just
 * opens bp_info_activity.
 */
package adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.calvanix.R;
import com.calvanix.ScannerActivity;
import com.calvanix.bp_info_activity;

import java.util.List;

public class items_adapter extends RecyclerView.Adapter<items_adapter.MyViewHolder> {

    /**
     * Backing data: its size is the item count, and adapter positions index into it directly.
     */
    private List<item_class> list;
    private Context context;
    /**
     * Holds at most one interstitial at a time; rows 1 and 3 destroy the previous one before
     * replacing it, and displayInterstitial reads this field.
     */
    private InterstitialAd facebookInterstitialAd;

    public items_adapter(List<item_class> list, Context context) {
        this.list=list;
        this.context=context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View itemView= LayoutInflater.from(parent.getContext()).inflate(R.layout.itemlayout,parent,false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        Log.e("position",position+"/"+getItemCount());
        // Declared final so the click listener below can capture the bound entry, along with the
        // final position.
        final item_class p = list.get(position);
        holder.title.setText(p.title);
        holder.icon.setImageResource(p.image);

        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {

                // Set before any branch, including the scanner dialog, so page holds the last
                // tapped row's index even if the dialog is declined.
                bp_info_activity.page=p.index;
                // Checked first, so in a two-item list position 1 gets the dialog, not the ad
                // branch.
                if (position==getItemCount()-1){
                    new AlertDialog.Builder(view.getContext())
                            .setTitle("Open Scanner")
                            .setMessage("Would you like to open Blood pressur scanner?")
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    view.getContext().startActivity(new Intent(view.getContext(), ScannerActivity.class));
                                }})
                            .setNegativeButton(android.R.string.no, null).show();
                }
                else if (position==1){
                    destroyInterstitial();
                    facebookInterstitialAd = new InterstitialAd(context, context.getResources().getString(R.string.face_ads_2));
                    facebookInterstitialAd.setAdListener(new onAdListner());
                    // Loading runs asynchronously; the activity below starts without waiting, and
                    // the ad appears later from onAdLoaded, over that activity.
                    requestNewInterstitial();
                    bp_info_activity.page=p.index;
                    context.startActivity(new Intent(context, bp_info_activity.class));

                }else if (position==3){
                    destroyInterstitial();
                    facebookInterstitialAd = new InterstitialAd(context, context.getResources().getString(R.string.face_ads_4));
                    facebookInterstitialAd.setAdListener(new onAdListner());
                    requestNewInterstitial();
                    bp_info_activity.page=p.index;
                    context.startActivity(new Intent(context, bp_info_activity.class));

                } else {
                    bp_info_activity.page=p.index;
                    context.startActivity(new Intent(context, bp_info_activity.class));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Shows only an ad that reports itself loaded; any exception, such as one thrown by the show
     * call, is caught and ignored, so navigation is unaffected.
     */
    private void displayInterstitial() {
        try {
            if (facebookInterstitialAd.isAdLoaded()) {

                facebookInterstitialAd.show();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Only onAdLoaded acts; load errors and the other callbacks do nothing, so a failed load
     * simply shows no ad.
     */
    class onAdListner implements InterstitialAdListener {

        // Called to notify that an ad has been loaded
        @Override
        public void onAdLoaded(Ad ad) {
            displayInterstitial();
        }

        // Called when an ad is clicked
        @Override
        public void onAdClicked(Ad ad) {
        }

        // Called to notify an ad is failed to load
        @Override
        public void onError(Ad ad, AdError error) {

        }


        // Called when an interstitial ad is dismissed
        @Override
        public void onInterstitialDismissed(Ad ad) {

        }

        // Called when an interstitial ad is displayed.
        @Override
        public void onInterstitialDisplayed(Ad ad) {

        }

        @Override
        public void onLoggingImpression(Ad ad) {

        }
    }

    private void requestNewInterstitial() {

        facebookInterstitialAd.loadAd();
    }

    /**
     * Public so code outside the adapter can release the current ad; before any ad exists the
     * field is null and nothing happens.
     */
    public void destroyInterstitial() {
        if (facebookInterstitialAd != null) {
            facebookInterstitialAd.destroy();
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{
        public  TextView title;
        public View  parent;
        ImageView icon;
        public MyViewHolder(View itemView) {
            super(itemView);
            // The whole row view is kept as parent, so a tap anywhere on the row triggers the
            // click listener.
            parent=itemView;
            title = itemView.findViewById(R.id.title);
            icon=itemView.findViewById(R.id.icon);
        }
    }

    @Override
    public int getItemViewType(int position) {

        // A single view type, so every row reuses the same itemlayout holder.
        return 0;
    }
}
