/*
 * Color is a content model for the "colors" content type, with one annotated field per remote
 * field: a word id, ten titles, ten audio assets and an order. Its getters satisfy Accessible.
 * getWordByLang and getAudioByLang compare a language code against string resources from a shared
 * Context, checking them in a fixed sequence, and return the matching title or asset URL, or ""
 * when nothing matches.
 */
package com.dorririo.model;

import android.content.Context;

import com.contentful.vault.Asset;
import com.contentful.vault.ContentType;
import com.contentful.vault.Field;
import com.contentful.vault.Resource;
import com.dorririo.app.ContextHolder;
import com.dorririo.model.modelInterface.Accessible;
import com.dorririo.welearn_zh.R;

import timber.log.Timber;

import org.parceler.Parcel;

@ContentType("colors")
@Parcel
public final class  Color extends Resource implements Accessible{
   /**
    * The remote id is "colorId" but the Java field is wordId, and that name is the one the
    * helper's setField matches.
    */
   @Field("colorId") public String wordId;
   @Field("titleEn") public String titleEn;
   @Field("titleThai") public String titleThai;
   @Field("titleKorean") public String titleKorean;
   @Field("titleZh") public String titleZh;
   @Field("titleBengali") public String titleBengali;
   @Field("titleIndo") public String titleIndo;
   /**
    * The remote id "titleVietnam" differs from the field name, as with audioVietnam below.
    */
   @Field("titleVietnam") public String titleVietnamese;
   @Field("titleTamil") public String titleTamil;
   @Field("titleArabic") public String titleArabic;
   @Field("titleKhmer") public String titleKhmer;
   @Field("audioThai") public Asset audioThai;
   @Field("audioKorean") public Asset audioKorean;
   @Field("audioEn") public Asset audioEn;
   @Field("audioZh") public Asset audioZh;
   @Field("audioBengali") public Asset audioBengali;
   @Field("audioIndo") public Asset audioIndo;
   @Field("audioVietnam") public Asset audioVietnamese;
   @Field("audioTamil") public Asset audioTamil;
   @Field("audioArabic") public Asset audioArabic;
   @Field("audioKhmer") public Asset audioKhmer;
   /**
    * Integer rather than int so an absent order stays null, which both the cursor and parcel paths
    * keep.
    */
   @Field("order") public Integer order;

   /**
    * The no-argument constructor is needed because fromCursor and the Parcelable read both call
    * new Color().
    */
   public Color() {
   }

   @Override
   public String getWordId() {
      return this.wordId;
   }

   @Override
   public Asset getAudioArabic() {
      return this.audioArabic;
   }

   @Override
   public Asset getAudioBengali() {
      return this.audioBengali;
   }

   /**
    * Checks the language codes in the order en, th, zh, kr, bn, in, vi, ta, ar, km; the first
    * resource equal to lang picks the asset, and its url() is returned, e.g. lang equal to the th
    * resource yields audioThai.url().
    */
   @Override
   public String getAudioByLang(String lang){
      String src = "";
      // Each comparison reads a resource string through the Context held by ContextHolder, so that
      // holder must be set up before this is called.
      Context context = ContextHolder.getInstance().getContext();
      try{
         if(context.getString(R.string.en).equals(lang)){
            src = audioEn.url();
         }
         else if(context.getString(R.string.th).equals(lang)){
            src = audioThai.url();
         }
         else if(context.getString(R.string.zh).equals(lang)){
            src = audioZh.url();
         }
         else if(context.getString(R.string.kr).equals(lang)){
            src = audioKorean.url();
         }
         else if(context.getString(R.string.bn).equals(lang)){
            src = audioBengali.url();
         }
         else if(context.getString(R.string.in).equals(lang)){
            src = audioIndo.url();
         }
         else if(context.getString(R.string.vi).equals(lang)){
            src = audioVietnamese.url();
         }
         else if(context.getString(R.string.ta).equals(lang)){
            src = audioTamil.url();
         }
         else if(context.getString(R.string.ar).equals(lang)){
            src = audioArabic.url();
         }
         else if(context.getString(R.string.km).equals(lang)){
            src = audioKhmer.url();
         }
      }catch (NullPointerException e){
         // A missing asset for the language falls back to an empty URL
         Timber.d("Audio not found:" + e);
      }

      // Stays "" when lang matches none of the resources.
      return src;
   }

   @Override
   public Asset getAudioEn() {
      return this.audioEn;
   }

   @Override
   public Asset getAudioIndo() {
      return this.audioIndo;
   }

   @Override
   public Asset getAudioKhmer() {
      return this.audioKhmer;
   }

   @Override
   public Asset getAudioKorean() {
      return this.audioKorean;
   }

   @Override
   public Asset getAudioTamil() {
      return this.audioTamil;
   }

   @Override
   public Asset getAudioThai() {
      return this.audioThai;
   }

   @Override
   public Asset getAudioVietnamese() {
      return this.audioVietnamese;
   }

   @Override
   public Asset getAudioZh() {
      return this.audioZh;
   }

   @Override
   public Integer getOrder() {
      return this.order;
   }

   @Override
   public String getTitleArabic() {
      return this.titleArabic;
   }

   @Override
   public String getTitleBengali() {
      return this.titleBengali;
   }

   @Override
   public String getTitleEn() {
      return this.titleEn;
   }

   @Override
   public String getTitleIndo() {
      return this.titleIndo;
   }

   @Override
   public String getTitleKhmer() {
      return this.titleKhmer;
   }

   @Override
   public String getTitleKorean() {
      return this.titleKorean;
   }

   @Override
   public String getTitleTamil() {
      return this.titleTamil;
   }

   @Override
   public String getTitleThai() {
      return this.titleThai;
   }

   @Override
   public String getTitleVietnamese() {
      return this.titleVietnamese;
   }

   @Override
   public String getTitleZh() {
      return this.titleZh;
   }

   /**
    * Uses the same language matching as getAudioByLang; an unmatched lang returns "", but a
    * matched language whose title field is null returns null.
    */
   @Override
   public String getWordByLang(String lang){
      String word = "";
      Context context = ContextHolder.getInstance().getContext();
      if(context.getString(R.string.en).equals(lang)){
         word = titleEn;
      }
      else if(context.getString(R.string.th).equals(lang)){
         word = titleThai;
      }
      else if(context.getString(R.string.zh).equals(lang)){
         word = titleZh;
      }
      else if(context.getString(R.string.kr).equals(lang)){
         word = titleKorean;
      }
      else if(context.getString(R.string.bn).equals(lang)){
         word = titleBengali;
      }
      else if(context.getString(R.string.in).equals(lang)){
         word = titleIndo;
      }
      else if(context.getString(R.string.vi).equals(lang)){
         word = titleVietnamese;
      }
      else if(context.getString(R.string.ta).equals(lang)){
         word = titleTamil;
      }
      else if(context.getString(R.string.ar).equals(lang)){
         word = titleArabic;
      }
      else if(context.getString(R.string.km).equals(lang)){
         word = titleKhmer;
      }
      return word;
   }
}
