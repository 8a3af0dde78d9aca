/*
 * Registers the space's thirteen entry models with their content type ids and supplies fixed
 * database settings: copy path, database name, version, locale list and space id. The constructor
 * fills two insertion-ordered maps side by side, one from model class to its helper and one from
 * content type id to model class. The getters hand back these same map and list instances, so a
 * caller that changes them changes the registry itself.
 */
package com.dorririo.model;

import com.contentful.vault.ModelHelper;
import com.contentful.vault.Resource;
import com.contentful.vault.SpaceHelper;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class LanguageSpace$$SpaceHelper extends SpaceHelper {
   final Map<Class<?>, ModelHelper<?>> models = new LinkedHashMap();
   final Map<String, Class<? extends Resource>> types = new LinkedHashMap();
   /**
    * There is only one locale, and a model helper's getCreateStatements builds one table for each
    * entry in this list, so Medical gets a single table named entry_bwvkawnhba$en-US.
    * Arrays.asList gives a fixed-size list, so adding a locale means editing this line.
    */
   final List<String> locales = Arrays.asList(new String[]{"en-US"});

   public LanguageSpace$$SpaceHelper() {
      // Each class goes into both maps. The content type id can differ from the class name, for
      // example "clothes" maps to Cloth and "commonExpressionsPhrases" maps to Phrase.
      this.models.put(Body.class, new Body$$ModelHelper());
      this.types.put("body", Body.class);
      this.models.put(Cloth.class, new Cloth$$ModelHelper());
      this.types.put("clothes", Cloth.class);
      this.models.put(Color.class, new Color$$ModelHelper());
      this.types.put("colors", Color.class);
      this.models.put(DateTime.class, new DateTime$$ModelHelper());
      this.types.put("dateTime", DateTime.class);
      this.models.put(Family.class, new Family$$ModelHelper());
      this.types.put("family", Family.class);
      this.models.put(Food.class, new Food$$ModelHelper());
      this.types.put("food", Food.class);
      this.models.put(Home.class, new Home$$ModelHelper());
      this.types.put("home", Home.class);
      this.models.put(Medical.class, new Medical$$ModelHelper());
      this.types.put("medical", Medical.class);
      this.models.put(Number.class, new Number$$ModelHelper());
      this.types.put("numbers", Number.class);
      this.models.put(Occupation.class, new Occupation$$ModelHelper());
      this.types.put("occupations", Occupation.class);
      this.models.put(Tool.class, new Tool$$ModelHelper());
      this.types.put("tools", Tool.class);
      this.models.put(Transport.class, new Transport$$ModelHelper());
      this.types.put("transport", Transport.class);
      this.models.put(Phrase.class, new Phrase$$ModelHelper());
      this.types.put("commonExpressionsPhrases", Phrase.class);
   }

   @Override
   public String getCopyPath() {
      return "language.db";
   }

   @Override
   public String getDatabaseName() {
      return "space_bnn2y2dlzmlvmjqw";
   }

   @Override
   public int getDatabaseVersion() {
      // Same value as dbVersion in LanguageSpace's @Space annotation, just as the copy path,
      // locales and space id match that annotation.
      return 8;
   }

   @Override
   public List<String> getLocales() {
      return this.locales;
   }

   @Override
   public Map<Class<?>, ModelHelper<?>> getModels() {
      return this.models;
   }

   @Override
   public String getSpaceId() {
      return "YOUR_SPACE_ID";
   }

   @Override
   public Map<String, Class<? extends Resource>> getTypes() {
      return this.types;
   }
}
