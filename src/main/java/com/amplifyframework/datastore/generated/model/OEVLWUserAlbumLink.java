/*
 * Holds one immutable record: a required string id plus seven optional strings. Field annotations
 * shape it for Amplify DataStore, and the class annotation carries an owner-based rule limited to
 * READ. Every instance comes from the private constructor, reached through Builder.build, justId,
 * or copyOfBuilder followed by build. Builder gathers values in mutable fields, and build fills a
 * missing id with a random UUID. copyOfBuilder seeds a CopyOfBuilder from an existing instance, so
 * a changed copy can be made without touching the original. equals, hashCode and toString all
 * cover the same ten values, including two timestamps that nothing here assigns.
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

/** This is an auto generated class representing the OEVLWUserAlbumLink type in your schema. */
@SuppressWarnings("all")
@ModelConfig(pluralName = "OEVLWUserAlbumLinks", authRules = {
  @AuthRule(allow = AuthStrategy.OWNER, ownerField = "owner", identityClaim = "cognito:username", provider = "userPools", operations = { ModelOperation.READ })
})
public final class OEVLWUserAlbumLink implements Model {
  // Each constant pairs the model name with the exact field name declared below, so callers can
  // build query predicates without repeating strings. Renaming a field means changing its constant
  // too.
  public static final QueryField ID = field("OEVLWUserAlbumLink", "id");
  public static final QueryField OE_ALBUM = field("OEVLWUserAlbumLink", "oeAlbum");
  public static final QueryField OE_TITLE = field("OEVLWUserAlbumLink", "oeTitle");
  public static final QueryField OE_IMAGE_PATH = field("OEVLWUserAlbumLink", "oeImagePath");
  public static final QueryField OE_DATA_PATH = field("OEVLWUserAlbumLink", "oeDataPath");
  public static final QueryField OE_AUDIO_PATH = field("OEVLWUserAlbumLink", "oeAudioPath");
  public static final QueryField OE_ARTIST = field("OEVLWUserAlbumLink", "oeArtist");
  public static final QueryField OE_TAG = field("OEVLWUserAlbumLink", "oeTag");
  // This is the only field marked required, and build makes sure it is non-null by generating one
  // when none was given.
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="String") String oeAlbum;
  private final @ModelField(targetType="String") String oeTitle;
  private final @ModelField(targetType="String") String oeImagePath;
  private final @ModelField(targetType="String") String oeDataPath;
  private final @ModelField(targetType="String") String oeAudioPath;
  private final @ModelField(targetType="String") String oeArtist;
  private final @ModelField(targetType="String") String oeTag;
  // The two timestamps are non-final and read-only, and no constructor, builder or setter in this
  // class assigns them. Instances built here therefore hold null timestamps until something
  // outside sets them.
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime createdAt;
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime updatedAt;
  @Override
  public String getId() {
      return id;
  }
  
  public String getOeAlbum() {
      return oeAlbum;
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
  
  public String getOeAudioPath() {
      return oeAudioPath;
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
  
  // The constructor stores each reference as given with no checks and leaves both timestamps null.
  private OEVLWUserAlbumLink(String id, String oeAlbum, String oeTitle, String oeImagePath, String oeDataPath, String oeAudioPath, String oeArtist, String oeTag) {
    this.id = id;
    this.oeAlbum = oeAlbum;
    this.oeTitle = oeTitle;
    this.oeImagePath = oeImagePath;
    this.oeDataPath = oeDataPath;
    this.oeAudioPath = oeAudioPath;
    this.oeArtist = oeArtist;
    this.oeTag = oeTag;
  }
  
  // All ten values are compared with null-tolerant ObjectsCompat.equals. Two unsaved copies with
  // equal strings match, but the same record with and without timestamps does not.
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      OEVLWUserAlbumLink oEVLWUserAlbumLink = (OEVLWUserAlbumLink) obj;
      return ObjectsCompat.equals(getId(), oEVLWUserAlbumLink.getId()) &&
              ObjectsCompat.equals(getOeAlbum(), oEVLWUserAlbumLink.getOeAlbum()) &&
              ObjectsCompat.equals(getOeTitle(), oEVLWUserAlbumLink.getOeTitle()) &&
              ObjectsCompat.equals(getOeImagePath(), oEVLWUserAlbumLink.getOeImagePath()) &&
              ObjectsCompat.equals(getOeDataPath(), oEVLWUserAlbumLink.getOeDataPath()) &&
              ObjectsCompat.equals(getOeAudioPath(), oEVLWUserAlbumLink.getOeAudioPath()) &&
              ObjectsCompat.equals(getOeArtist(), oEVLWUserAlbumLink.getOeArtist()) &&
              ObjectsCompat.equals(getOeTag(), oEVLWUserAlbumLink.getOeTag()) &&
              ObjectsCompat.equals(getCreatedAt(), oEVLWUserAlbumLink.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), oEVLWUserAlbumLink.getUpdatedAt());
      }
   }
   
  // The hash is taken over the joined text of the same ten values that equals compares, with null
  // appended as "null", so equal objects always hash alike. For example, id "x" with everything
  // else null hashes "x" followed by "null" nine times. Different splits, such as album "ab" with
  // title "c" versus album "a" with title "bc", give the same text; that yields only a collision,
  // never a false equality.
  @Override
   public int hashCode() {
    return new StringBuilder()
      .append(getId())
      .append(getOeAlbum())
      .append(getOeTitle())
      .append(getOeImagePath())
      .append(getOeDataPath())
      .append(getOeAudioPath())
      .append(getOeArtist())
      .append(getOeTag())
      .append(getCreatedAt())
      .append(getUpdatedAt())
      .toString()
      .hashCode();
   }
   
  // String.valueOf prints absent values as "null" rather than throwing, so partly filled
  // instances, such as those from justId, can still be logged.
  @Override
   public String toString() {
    return new StringBuilder()
      .append("OEVLWUserAlbumLink {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("oeAlbum=" + String.valueOf(getOeAlbum()) + ", ")
      .append("oeTitle=" + String.valueOf(getOeTitle()) + ", ")
      .append("oeImagePath=" + String.valueOf(getOeImagePath()) + ", ")
      .append("oeDataPath=" + String.valueOf(getOeDataPath()) + ", ")
      .append("oeAudioPath=" + String.valueOf(getOeAudioPath()) + ", ")
      .append("oeArtist=" + String.valueOf(getOeArtist()) + ", ")
      .append("oeTag=" + String.valueOf(getOeTag()) + ", ")
      .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
      .append("updatedAt=" + String.valueOf(getUpdatedAt()))
      .append("}")
      .toString();
  }
  
  // Each call returns a new, independent Builder whose values all start null.
  public static BuildStep builder() {
      return new Builder();
  }
  
  /** 
   * WARNING: Do not set ID when creating a new object. Leave this blank and one will be auto generated for you.
   * This should only be set when referring to an already existing object.
   * @param id id
   * @return an instance of this model with only ID populated
   */
  public static OEVLWUserAlbumLink justId(String id) {
    // Unlike build, this path generates nothing and checks nothing: the given id, even null, is
    // stored unchanged and every other field is null.
    return new OEVLWUserAlbumLink(
      id,
      null,
      null,
      null,
      null,
      null,
      null,
      null
    );
  }
  
  // This passes the current id and seven strings, but not the timestamps, into a new
  // CopyOfBuilder. Since the copied id is normally non-null, build keeps the same id, while the
  // original instance stays unchanged.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      oeAlbum,
      oeTitle,
      oeImagePath,
      oeDataPath,
      oeAudioPath,
      oeArtist,
      oeTag);
  }
  // Every setter returns BuildStep, so calls chain in any order and build may be called at any
  // point; values never set stay null.
  public interface BuildStep {
    OEVLWUserAlbumLink build();
    BuildStep id(String id);
    BuildStep oeAlbum(String oeAlbum);
    BuildStep oeTitle(String oeTitle);
    BuildStep oeImagePath(String oeImagePath);
    BuildStep oeDataPath(String oeDataPath);
    BuildStep oeAudioPath(String oeAudioPath);
    BuildStep oeArtist(String oeArtist);
    BuildStep oeTag(String oeTag);
  }
  

  // A builder can be reused, because each build reads whatever the fields hold at that moment.
  public static class Builder implements BuildStep {
    private String id;
    private String oeAlbum;
    private String oeTitle;
    private String oeImagePath;
    private String oeDataPath;
    private String oeAudioPath;
    private String oeArtist;
    private String oeTag;
    @Override
     public OEVLWUserAlbumLink build() {
        // A null id is replaced with a fresh random UUID at every call. Two builds on a builder
        // without an id therefore give two instances with different ids that are not equal. An id
        // that was set, in any format, is used unchanged.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new OEVLWUserAlbumLink(
          id,
          oeAlbum,
          oeTitle,
          oeImagePath,
          oeDataPath,
          oeAudioPath,
          oeArtist,
          oeTag);
    }
    
    @Override
     public BuildStep oeAlbum(String oeAlbum) {
        this.oeAlbum = oeAlbum;
        return this;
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
     public BuildStep oeAudioPath(String oeAudioPath) {
        this.oeAudioPath = oeAudioPath;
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
        // The value is stored unchecked; passing null here just defers to the random id in build.
        this.id = id;
        return this;
    }
  }
  

  // This is an inner, non-static class, so it is only created through copyOfBuilder on an existing
  // instance. Its constructor seeds the parent's fields through the parent's own setters.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String oeAlbum, String oeTitle, String oeImagePath, String oeDataPath, String oeAudioPath, String oeArtist, String oeTag) {
      super.id(id);
      super.oeAlbum(oeAlbum)
        .oeTitle(oeTitle)
        .oeImagePath(oeImagePath)
        .oeDataPath(oeDataPath)
        .oeAudioPath(oeAudioPath)
        .oeArtist(oeArtist)
        .oeTag(oeTag);
    }
    
    /**
     * These overrides narrow the return type so chained calls keep the CopyOfBuilder type. The
     * cast holds because the parent setter returns this. The id setter is not overridden, so
     * calling it drops the chain back to BuildStep.
     */
    @Override
     public CopyOfBuilder oeAlbum(String oeAlbum) {
      return (CopyOfBuilder) super.oeAlbum(oeAlbum);
    }
    
    @Override
     public CopyOfBuilder oeTitle(String oeTitle) {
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
     public CopyOfBuilder oeAudioPath(String oeAudioPath) {
      return (CopyOfBuilder) super.oeAudioPath(oeAudioPath);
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
