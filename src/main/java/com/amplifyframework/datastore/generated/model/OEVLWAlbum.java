/*
 * Defines an immutable Amplify DataStore record for an album, which carries a title, artist, tag,
 * price text, a numeric price, and image, data and sample paths. New records come from builder(),
 * a chain of BuildStep setters ending in build(). An edited copy comes from copyOfBuilder(), which
 * preloads every field, including the id, into a CopyOfBuilder. justId() makes a bare reference
 * that holds only an id. equals, hashCode and toString all cover the nine stored fields plus the
 * two timestamps. No shown code ever assigns those timestamps.
 */
package com.amplifyframework.datastore.generated.model;

import androidx.core.util.ObjectsCompat;

import com.amplifyframework.core.model.AuthStrategy;
import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.ModelOperation;
import com.amplifyframework.core.model.annotations.AuthRule;
import com.amplifyframework.core.model.annotations.ModelConfig;
import com.amplifyframework.core.model.annotations.ModelField;
import com.amplifyframework.core.model.query.predicate.QueryField;
import com.amplifyframework.core.model.temporal.Temporal;

import java.util.UUID;

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

/**
 * The auth rule lets anyone read records through the IAM provider. It lists no other operation for
 * that public rule.
 */
@SuppressWarnings("all")
@ModelConfig(pluralName = "OEVLWAlbums", authRules = {
  @AuthRule(allow = AuthStrategy.PUBLIC, provider = "iam", operations = { ModelOperation.READ })
})
public final class OEVLWAlbum implements Model {
  // The QueryField constants pair the model name with each field name so query predicates can
  // refer to fields. Each string must match the field name declared below.
  public static final QueryField ID = field("OEVLWAlbum", "id");
  public static final QueryField OE_TITLE = field("OEVLWAlbum", "oeTitle");
  public static final QueryField OE_IMAGE_PATH = field("OEVLWAlbum", "oeImagePath");
  public static final QueryField OE_DATA_PATH = field("OEVLWAlbum", "oeDataPath");
  public static final QueryField OE_PRICE = field("OEVLWAlbum", "oePrice");
  public static final QueryField OE_PRICE_VALUE = field("OEVLWAlbum", "oePriceValue");
  public static final QueryField OE_SAMPLE_PATH = field("OEVLWAlbum", "oeSamplePath");
  public static final QueryField OE_ARTIST = field("OEVLWAlbum", "oeArtist");
  public static final QueryField OE_TAG = field("OEVLWAlbum", "oeTag");
  // Only the id is marked required. Every other field may be null, and build() fills in a missing
  // id.
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="String") String oeTitle;
  private final @ModelField(targetType="String") String oeImagePath;
  private final @ModelField(targetType="String") String oeDataPath;
  private final @ModelField(targetType="String") String oePrice;
  // The schema type is Float, but the Java type is Double. That means the value is boxed and may
  // be null.
  private final @ModelField(targetType="Float") Double oePriceValue;
  private final @ModelField(targetType="String") String oeSamplePath;
  private final @ModelField(targetType="String") String oeArtist;
  private final @ModelField(targetType="String") String oeTag;
  // Unlike the other fields, the two timestamps are not final and are marked read-only. No
  // constructor or builder here sets them, so they stay null on any instance built in this class.
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime createdAt;
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime updatedAt;
  @Override
  public String getId() {
      return id;
  }
  
  public String getOeTitle() {
      return oeTitle;
  }
  
  public String getOeImagePath() {
      return oeImagePath;
  }
  
  public String getOeDataPath() {
      return oeDataPath;
  }
  
  public String getOePrice() {
      return oePrice;
  }
  
  public Double getOePriceValue() {
      return oePriceValue;
  }
  
  public String getOeSamplePath() {
      return oeSamplePath;
  }
  
  public String getOeArtist() {
      return oeArtist;
  }
  
  public String getOeTag() {
      return oeTag;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  // The constructor is private, so the only ways to get instances are builder(), justId() and
  // copyOfBuilder(). It stores whatever it is given, nulls included, without any checks.
  private OEVLWAlbum(String id, String oeTitle, String oeImagePath, String oeDataPath, String oePrice, Double oePriceValue, String oeSamplePath, String oeArtist, String oeTag) {
    this.id = id;
    this.oeTitle = oeTitle;
    this.oeImagePath = oeImagePath;
    this.oeDataPath = oeDataPath;
    this.oePrice = oePrice;
    this.oePriceValue = oePriceValue;
    this.oeSamplePath = oeSamplePath;
    this.oeArtist = oeArtist;
    this.oeTag = oeTag;
  }
  
  // Equality covers every field, timestamps included. A locally built album whose timestamps are
  // null therefore does not equal a copy with the same data whose timestamps are set.
  // ObjectsCompat.equals treats two nulls as equal.
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      OEVLWAlbum oEVLWAlbum = (OEVLWAlbum) obj;
      return ObjectsCompat.equals(getId(), oEVLWAlbum.getId()) &&
              ObjectsCompat.equals(getOeTitle(), oEVLWAlbum.getOeTitle()) &&
              ObjectsCompat.equals(getOeImagePath(), oEVLWAlbum.getOeImagePath()) &&
              ObjectsCompat.equals(getOeDataPath(), oEVLWAlbum.getOeDataPath()) &&
              ObjectsCompat.equals(getOePrice(), oEVLWAlbum.getOePrice()) &&
              ObjectsCompat.equals(getOePriceValue(), oEVLWAlbum.getOePriceValue()) &&
              ObjectsCompat.equals(getOeSamplePath(), oEVLWAlbum.getOeSamplePath()) &&
              ObjectsCompat.equals(getOeArtist(), oEVLWAlbum.getOeArtist()) &&
              ObjectsCompat.equals(getOeTag(), oEVLWAlbum.getOeTag()) &&
              ObjectsCompat.equals(getCreatedAt(), oEVLWAlbum.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), oEVLWAlbum.getUpdatedAt());
      }
   }
   
   // The hash is taken from the string made by joining every field, where a null adds the text
   // "null". Take id "a1", oeTitle "X" and everything else null: the string is "a1X" followed by
   // "null" nine times. Fields that compare equal give the same text, so this stays consistent
   // with equals.
   @Override
   public int hashCode() {
      return new StringBuilder()
        .append(getId())
        .append(getOeTitle())
        .append(getOeImagePath())
        .append(getOeDataPath())
        .append(getOePrice())
        .append(getOePriceValue())
        .append(getOeSamplePath())
        .append(getOeArtist())
        .append(getOeTag())
        .append(getCreatedAt())
        .append(getUpdatedAt())
        .toString()
        .hashCode();
   }
   
   // Each value passes through String.valueOf, so null fields print as "null" instead of throwing.
   @Override
   public String toString() {
      return new StringBuilder()
        .append("OEVLWAlbum {")
        .append("id=" + String.valueOf(getId()) + ", ")
        .append("oeTitle=" + String.valueOf(getOeTitle()) + ", ")
        .append("oeImagePath=" + String.valueOf(getOeImagePath()) + ", ")
        .append("oeDataPath=" + String.valueOf(getOeDataPath()) + ", ")
        .append("oePrice=" + String.valueOf(getOePrice()) + ", ")
        .append("oePriceValue=" + String.valueOf(getOePriceValue()) + ", ")
        .append("oeSamplePath=" + String.valueOf(getOeSamplePath()) + ", ")
        .append("oeArtist=" + String.valueOf(getOeArtist()) + ", ")
        .append("oeTag=" + String.valueOf(getOeTag()) + ", ")
        .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
        .append("updatedAt=" + String.valueOf(getUpdatedAt()))
        .append("}")
        .toString();
   }
   
   // The Builder is returned as a BuildStep, so callers can chain only the setters and build()
   // that the interface declares.
   public static BuildStep builder() {
      return new Builder();
  }
  
  /** 
   * Returns an instance of the object with only its ID populated.
   * @param id the id of the existing item this instance will represent
   * @return an instance of this model with only ID populated
   */
  public static OEVLWAlbum justId(String id) {
    // This skips the builder, so a null id stays null here and is not replaced by a random UUID.
    return new OEVLWAlbum(
      id,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null
    );
  }
  
  // The current id is passed along, so build() on the copy keeps this record's id. The timestamps
  // are not carried over, so the copy has null timestamps.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      oeTitle,
      oeImagePath,
      oeDataPath,
      oePrice,
      oePriceValue,
      oeSamplePath,
      oeArtist,
      oeTag);
  }
  // Every setter returns the BuildStep. This allows calls in any order, any number of times, with
  // the last value winning, before build().
  public interface BuildStep {
    OEVLWAlbum build();
    BuildStep id(String id);
    BuildStep oeTitle(String oeTitle);
    BuildStep oeImagePath(String oeImagePath);
    BuildStep oeDataPath(String oeDataPath);
    BuildStep oePrice(String oePrice);
    BuildStep oePriceValue(Double oePriceValue);
    BuildStep oeSamplePath(String oeSamplePath);
    BuildStep oeArtist(String oeArtist);
    BuildStep oeTag(String oeTag);
  }
  

  // All builder fields start out null. Any field left unset reaches the album as null.
  public static class Builder implements BuildStep {
    private String id;
    private String oeTitle;
    private String oeImagePath;
    private String oeDataPath;
    private String oePrice;
    private Double oePriceValue;
    private String oeSamplePath;
    private String oeArtist;
    private String oeTag;
    @Override
     public OEVLWAlbum build() {
        // A missing id is replaced with a random UUID string. Two build() calls on a builder with
        // no id therefore produce albums with different ids.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        // The builder's current fields are passed by value. Later setter calls on the same builder
        // do not change an album that was already built.
        return new OEVLWAlbum(
          id,
          oeTitle,
          oeImagePath,
          oeDataPath,
          oePrice,
          oePriceValue,
          oeSamplePath,
          oeArtist,
          oeTag);
    }
    
    @Override
     public BuildStep oeTitle(String oeTitle) {
        this.oeTitle = oeTitle;
        return this;
    }
    
    @Override
     public BuildStep oeImagePath(String oeImagePath) {
        this.oeImagePath = oeImagePath;
        return this;
    }
    
    @Override
     public BuildStep oeDataPath(String oeDataPath) {
        this.oeDataPath = oeDataPath;
        return this;
    }
    
    @Override
     public BuildStep oePrice(String oePrice) {
        this.oePrice = oePrice;
        return this;
    }
    
    @Override
     public BuildStep oePriceValue(Double oePriceValue) {
        this.oePriceValue = oePriceValue;
        return this;
    }
    
    @Override
     public BuildStep oeSamplePath(String oeSamplePath) {
        this.oeSamplePath = oeSamplePath;
        return this;
    }
    
    @Override
     public BuildStep oeArtist(String oeArtist) {
        this.oeArtist = oeArtist;
        return this;
    }
    
    @Override
     public BuildStep oeTag(String oeTag) {
        this.oeTag = oeTag;
        return this;
    }
    
    /** 
     * @param id id
     * @return Current Builder instance, for fluent method chaining
     */
    @Override
    public BuildStep id(String id) {
        // A null here clears an id set earlier, so the next build() will generate a fresh UUID.
        this.id = id;
        return this;
    }
  }
  

  // CopyOfBuilder is an inner class and its constructor is private, so it is only created through
  // copyOfBuilder() on an existing album. It does not override id(), so calling id() returns a
  // plain BuildStep, not a CopyOfBuilder.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String oeTitle, String oeImagePath, String oeDataPath, String oePrice, Double oePriceValue, String oeSamplePath, String oeArtist, String oeTag) {
      // The constructor sets the id first and then chains the other setters. Each call after the
      // first dispatches to the overrides below, which store the value through super.
      super.id(id);
      super.oeTitle(oeTitle)
        .oeImagePath(oeImagePath)
        .oeDataPath(oeDataPath)
        .oePrice(oePrice)
        .oePriceValue(oePriceValue)
        .oeSamplePath(oeSamplePath)
        .oeArtist(oeArtist)
        .oeTag(oeTag);
    }
    
    @Override
     public CopyOfBuilder oeTitle(String oeTitle) {
      // The cast always succeeds because the inherited setter returns this, and this is a
      // CopyOfBuilder. Narrowing the return type keeps chains on the copy typed as CopyOfBuilder.
      return (CopyOfBuilder) super.oeTitle(oeTitle);
    }
    
    @Override
     public CopyOfBuilder oeImagePath(String oeImagePath) {
      return (CopyOfBuilder) super.oeImagePath(oeImagePath);
    }
    
    @Override
     public CopyOfBuilder oeDataPath(String oeDataPath) {
      return (CopyOfBuilder) super.oeDataPath(oeDataPath);
    }
    
    @Override
     public CopyOfBuilder oePrice(String oePrice) {
      return (CopyOfBuilder) super.oePrice(oePrice);
    }
    
    @Override
     public CopyOfBuilder oePriceValue(Double oePriceValue) {
      return (CopyOfBuilder) super.oePriceValue(oePriceValue);
    }
    
    @Override
     public CopyOfBuilder oeSamplePath(String oeSamplePath) {
      return (CopyOfBuilder) super.oeSamplePath(oeSamplePath);
    }
    
    @Override
     public CopyOfBuilder oeArtist(String oeArtist) {
      return (CopyOfBuilder) super.oeArtist(oeArtist);
    }
    
    @Override
     public CopyOfBuilder oeTag(String oeTag) {
      return (CopyOfBuilder) super.oeTag(oeTag);
    }
  }
  
}
