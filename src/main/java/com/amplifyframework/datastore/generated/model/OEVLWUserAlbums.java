/*
 * Holds one immutable record: a required string id plus six optional strings, shaped by the same
 * DataStore annotations and owner-based READ rule. Instances come only from the private
 * constructor, through Builder.build, justId, or copyOfBuilder followed by build. Both justId and
 * Builder.id reject any value that UUID.fromString cannot parse, null included, with
 * IllegalArgumentException. build still generates a random UUID when no id was set. Because
 * CopyOfBuilder passes the stored id through Builder.id, making a copy repeats that check, and
 * equals, hashCode and toString cover the same nine values.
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

/** This is an auto generated class representing the OEVLWUserAlbums type in your schema. */
@SuppressWarnings("all")
@ModelConfig(pluralName = "OEVLWUserAlbums", authRules = {
  @AuthRule(allow = AuthStrategy.OWNER, ownerField = "owner", identityClaim = "cognito:username", provider = "userPools", operations = { ModelOperation.READ })
})
public final class OEVLWUserAlbums implements Model {
  // Each constant pairs this model's name with the exact field name declared below for use in
  // query predicates. A renamed field needs its constant renamed as well.
  public static final QueryField ID = field("OEVLWUserAlbums", "id");
  public static final QueryField OE_ALBUM = field("OEVLWUserAlbums", "oeAlbum");
  public static final QueryField OE_TITLE = field("OEVLWUserAlbums", "oeTitle");
  public static final QueryField OE_IMAGE_PATH = field("OEVLWUserAlbums", "oeImagePath");
  public static final QueryField OE_DATA_PATH = field("OEVLWUserAlbums", "oeDataPath");
  public static final QueryField OE_AUDIO_PATH = field("OEVLWUserAlbums", "oeAudioPath");
  public static final QueryField OE_ARTIST = field("OEVLWUserAlbums", "oeArtist");
  // The only required field. It holds either a value that passed the UUID check in justId or
  // Builder.id, or a generated random UUID.
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="String") String oeAlbum;
  private final @ModelField(targetType="String") String oeTitle;
  private final @ModelField(targetType="String") String oeImagePath;
  private final @ModelField(targetType="String") String oeDataPath;
  private final @ModelField(targetType="String") String oeAudioPath;
  private final @ModelField(targetType="String") String oeArtist;
  // The timestamps are read-only and non-final, and nothing in this class assigns them, so
  // instances created here carry null timestamps.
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
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  // The constructor does no validation itself; the id checks happen in justId and Builder.id
  // before it is reached.
  private OEVLWUserAlbums(String id, String oeAlbum, String oeTitle, String oeImagePath, String oeDataPath, String oeAudioPath, String oeArtist) {
    this.id = id;
    this.oeAlbum = oeAlbum;
    this.oeTitle = oeTitle;
    this.oeImagePath = oeImagePath;
    this.oeDataPath = oeDataPath;
    this.oeAudioPath = oeAudioPath;
    this.oeArtist = oeArtist;
  }
  
  // All nine values are compared with null-tolerant ObjectsCompat.equals. A record that has
  // timestamps never equals the same data without them.
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      OEVLWUserAlbums oEVLWUserAlbums = (OEVLWUserAlbums) obj;
      return ObjectsCompat.equals(getId(), oEVLWUserAlbums.getId()) &&
              ObjectsCompat.equals(getOeAlbum(), oEVLWUserAlbums.getOeAlbum()) &&
              ObjectsCompat.equals(getOeTitle(), oEVLWUserAlbums.getOeTitle()) &&
              ObjectsCompat.equals(getOeImagePath(), oEVLWUserAlbums.getOeImagePath()) &&
              ObjectsCompat.equals(getOeDataPath(), oEVLWUserAlbums.getOeDataPath()) &&
              ObjectsCompat.equals(getOeAudioPath(), oEVLWUserAlbums.getOeAudioPath()) &&
              ObjectsCompat.equals(getOeArtist(), oEVLWUserAlbums.getOeArtist()) &&
              ObjectsCompat.equals(getCreatedAt(), oEVLWUserAlbums.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), oEVLWUserAlbums.getUpdatedAt());
      }
   }
   
  // The hash comes from the joined text of the nine values equals compares, with null appended as
  // "null", so equal objects hash alike. Id "x" with all else null hashes "x" followed by "null"
  // eight times. Different splits of the same characters across fields only collide, and equality
  // is unaffected.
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
      .append(getCreatedAt())
      .append(getUpdatedAt())
      .toString()
      .hashCode();
   }
   
  // String.valueOf lets unset fields print as "null", so instances from justId can be printed
  // safely.
  @Override
   public String toString() {
    return new StringBuilder()
      .append("OEVLWUserAlbums {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("oeAlbum=" + String.valueOf(getOeAlbum()) + ", ")
      .append("oeTitle=" + String.valueOf(getOeTitle()) + ", ")
      .append("oeImagePath=" + String.valueOf(getOeImagePath()) + ", ")
      .append("oeDataPath=" + String.valueOf(getOeDataPath()) + ", ")
      .append("oeAudioPath=" + String.valueOf(getOeAudioPath()) + ", ")
      .append("oeArtist=" + String.valueOf(getOeArtist()) + ", ")
      .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
      .append("updatedAt=" + String.valueOf(getUpdatedAt()))
      .append("}")
      .toString();
  }
  
  // Each call returns a new Builder with every value null.
  public static BuildStep builder() {
      return new Builder();
  }
  
  /** 
   * WARNING: This method should not be used to build an instance of this object for a CREATE mutation.
   * This is a convenience method to return an instance of the object with only its ID populated
   * to be used in the context of a parameter in a delete mutation or referencing a foreign key
   * in a relationship.
   * @param id the id of the existing item this instance will represent
   * @return an instance of this model with only ID populated
   * @throws IllegalArgumentException Checks that ID is in the proper format
   */
  public static OEVLWUserAlbums justId(String id) {
    // The check runs before construction, so a rejected id never yields an instance. For example,
    // "abc" fails, while "123e4567-e89b-12d3-a456-426614174000" passes. Null also fails, because
    // UUID.fromString throws on it and the catch takes any exception. The original exception is
    // dropped here, whereas Builder.id keeps it as the cause.
    try {
      UUID.fromString(id); // Check that ID is in the UUID format - if not an exception is thrown
    } catch (Exception exception) {
      throw new IllegalArgumentException(
              "Model IDs must be unique in the format of UUID. This method is for creating instances " +
              "of an existing object with only its ID field for sending as a mutation parameter. When " +
              "creating a new object, use the standard builder method and leave the ID field blank."
      );
    }
    // Only the id is filled and every other field is null, so this instance does not equal a fully
    // loaded record with the same id.
    return new OEVLWUserAlbums(
      id,
      null,
      null,
      null,
      null,
      null,
      null
    );
  }
  
  // The stored timestamps are not carried over. Because the CopyOfBuilder constructor calls
  // Builder.id, a stored id that fails UUID parsing makes this call throw
  // IllegalArgumentException.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      oeAlbum,
      oeTitle,
      oeImagePath,
      oeDataPath,
      oeAudioPath,
      oeArtist);
  }
  // Only the id step declares IllegalArgumentException; the other setters accept any value,
  // including null.
  public interface BuildStep {
    OEVLWUserAlbums build();
    BuildStep id(String id) throws IllegalArgumentException;
    BuildStep oeAlbum(String oeAlbum);
    BuildStep oeTitle(String oeTitle);
    BuildStep oeImagePath(String oeImagePath);
    BuildStep oeDataPath(String oeDataPath);
    BuildStep oeAudioPath(String oeAudioPath);
    BuildStep oeArtist(String oeArtist);
  }
  

  // A builder can be reused, and each build reads the fields as they stand at that moment.
  public static class Builder implements BuildStep {
    private String id;
    private String oeAlbum;
    private String oeTitle;
    private String oeImagePath;
    private String oeDataPath;
    private String oeAudioPath;
    private String oeArtist;
    @Override
     public OEVLWUserAlbums build() {
        // With no id set, each call makes a new random UUID, so two builds from the same builder
        // give distinct, unequal instances. A generated value always has UUID form, so no check is
        // needed on this path.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new OEVLWUserAlbums(
          id,
          oeAlbum,
          oeTitle,
          oeImagePath,
          oeDataPath,
          oeAudioPath,
          oeArtist);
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
    
    /** 
     * @param id id
     * @return Current Builder instance, for fluent method chaining
     * @throws IllegalArgumentException checks that id is in the proper format
     */
    @Override
    public BuildStep id(String id) throws IllegalArgumentException {
        // The value is assigned before the check runs.
        this.id = id;
        
        try {
            // Null or malformed text throws here; the wrapped IllegalArgumentException keeps the
            // parse failure as its cause.
            UUID.fromString(id); // Check that ID is in the UUID format - if not an exception is thrown
        } catch (Exception exception) {
          throw new IllegalArgumentException("Model IDs must be unique in the format of UUID.",
                    exception);
        }
        
        return this;
    }
  }
  

  // This is an inner class, created only through copyOfBuilder, and it seeds the parent's fields
  // via the parent setters.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String oeAlbum, String oeTitle, String oeImagePath, String oeDataPath, String oeAudioPath, String oeArtist) {
      // This routes the copied id through the validating setter, so copying an instance repeats
      // the UUID check.
      super.id(id);
      super.oeAlbum(oeAlbum)
        .oeTitle(oeTitle)
        .oeImagePath(oeImagePath)
        .oeDataPath(oeDataPath)
        .oeAudioPath(oeAudioPath)
        .oeArtist(oeArtist);
    }
    
    /**
     * These overrides narrow the return type so chains stay typed as CopyOfBuilder; the cast is
     * sound because the parent returns this. The id setter is not overridden, so calling it
     * returns plain BuildStep.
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
  }
  
}
