/*
 * Binds share-poster banner pages. For each SpreadImage it draws the poster from t_img_path twice:
 * center-cropped and blurred into the background view, and unchanged in front. If t_ercode_path is
 * set, it encodes that text as a QR bitmap and places it at a random horizontal offset. The banner
 * library calls onCreateHolder to inflate a full-size page and onBindView for each position. beans
 * holds the same list given to the superclass and is read by position.
 */
package app.actor.detail;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.bean.SpreadImage;
import app.common.StringUtils2;
import app.image.ImageLoader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.szyy.chat.R;
import com.youth.banner.adapter.BannerAdapter;

import java.lang.ref.WeakReference;
import java.util.Hashtable;
import java.util.List;
import java.util.Random;

import jp.wasabeef.glide.transformations.BlurTransformation;

import org.jetbrains.annotations.NotNull;

public final class ShareBannerAdapter extends BannerAdapter {

    public final List<SpreadImage> beans;
    @NotNull
    public final WeakReference<Context> contextRef;

    public ShareBannerAdapter(@NotNull Context context, @NotNull List<? extends SpreadImage> mBannerBeans) {
        super(mBannerBeans);
        // Unchecked cast from the wildcard list type; beans refers to the list passed in.
        this.beans = (List<SpreadImage>) mBannerBeans;
        contextRef = new WeakReference<>(context);
    }

    @Override
    public void onBindView(Object holder, Object data, int position, int size) {
        // This cast holds because onCreateHolder always returns a ShareBannerHolder.
        ShareBannerHolder shareBannerHolder = (ShareBannerHolder) holder;

        SpreadImage bean = beans.get(position);
        if (bean != null) {
            if (!TextUtils.isEmpty(bean.t_img_path)) {
                // blurred copy of the poster as background
                Context context = contextRef.get();
                // Glide is used only when ImageLoader.isValidContext accepts the Context. The blur
                // uses radius 25 with sampling 5 after the center crop.
                if (ImageLoader.isValidContext(context)) {
                    Glide.with(context).asBitmap().load(bean.t_img_path)
                            .transform(new CenterCrop(), new BlurTransformation(25, 5))
                            .into(shareBannerHolder.haibaoBgImage);
                }
                ImageLoader.load(contextRef.get(), bean.t_img_path, ((ShareBannerHolder) holder).haibaoImage);
            }

            if (!TextUtils.isEmpty(bean.t_ercode_path)) {
                // The same width and height drive both the encoder and the pixel buffer. Example:
                // if dpToPx returns 300, the matrix is 300 by 300 and pixels holds 90000 entries.
                int width = StringUtils2.dpToPx(contextRef.get(), 100);
                int height = StringUtils2.dpToPx(contextRef.get(), 100);
                String content = bean.t_ercode_path;
                Bitmap bitmap = null;
                if (content != null) {
                    try {
                        if (!"".equals(content) && content.length() >= 1) {
                            Hashtable<EncodeHintType, Object> hints = new Hashtable<>();
                            // UTF-8 lets non-ASCII text encode correctly, and MARGIN 1 keeps the
                            // quiet zone to one module.
                            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
                            hints.put(EncodeHintType.MARGIN, 1);
                            BitMatrix bitMatrix = new QRCodeWriter()
                                    .encode(content, BarcodeFormat.QR_CODE, width, height, hints);
                            int[] pixels = new int[width * height];
                            // Row-major fill: index is y*width+x, for example x 5, y 2, width 300
                            // gives 605. Set modules become opaque black and all others opaque
                            // white.
                            for (int y = 0; y < height; y++) {
                                for (int x = 0; x < width; x++) {
                                    if (bitMatrix.get(x, y)) {
                                        pixels[y * width + x] = 0xFF000000;
                                    } else {
                                        pixels[y * width + x] = 0xFFFFFFFF;
                                    }
                                }
                            }
                            Bitmap qrBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                            // Stride equals width, matching the row-major layout of pixels.
                            qrBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
                            bitmap = qrBitmap;
                        }
                    } catch (WriterException e) {
                        // On WriterException bitmap stays null, so setImageBitmap below clears the
                        // view.
                        e.printStackTrace();
                    }
                }


                ((ShareBannerHolder) holder).ercodeImage.setImageBitmap(bitmap);
                // place the QR code at a random horizontal offset
                int min = 0;
                int max = 170;
                // nextInt(170) yields 0 to 169; % 171 and + 0 leave it unchanged, so the view's x
                // ends between -1 and 168 pixels.
                int s = new Random().nextInt(max) % (max - min + 1) + min;
                new Random().nextInt(100);
                ((ShareBannerHolder) holder).ercodeImage.setX(s - 1);
            }
        }

    }

    @Override
    public Object onCreateHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(contextRef.get())
                .inflate(R.layout.item_share_banner_layout, parent, false);
        // -1 is MATCH_PARENT in both directions, so each page fills the banner.
        itemView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        return new ShareBannerHolder(itemView);
    }


    public static final class ShareBannerHolder extends RecyclerView.ViewHolder {


        @NotNull
        public final ImageView haibaoImage;

        @NotNull
        public final ImageView haibaoBgImage;

        @NotNull
        public final ImageView ercodeImage;

        public ShareBannerHolder(@NotNull View itemView) {
            super(itemView);

            // The cast throws if haibao_iv, haibao_bg or ercode_iv is some view type other than
            // ImageView.
            View findViewById = itemView.findViewById(R.id.haibao_iv);
            haibaoImage = (ImageView) (findViewById);

            View findViewById2 = itemView.findViewById(R.id.haibao_bg);
            haibaoBgImage = (ImageView) (findViewById2);

            View findViewById3 = itemView.findViewById(R.id.ercode_iv);
            ercodeImage = (ImageView) findViewById3;
        }
    }


}
