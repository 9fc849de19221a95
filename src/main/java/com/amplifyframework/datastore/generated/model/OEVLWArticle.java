/*
 * Defines an immutable Amplify DataStore record for an article, holding a title, a description, a
 * date kept as a String and an image path. builder() and its BuildStep chain produce new records,
 * with a UUID filled in when no id is given. copyOfBuilder() preloads every stored field into a
 * CopyOfBuilder for an edited copy with the same id. justId() gives an instance with only the id
 * set. equals, hashCode and toString read all fields, including the two timestamps, which the
 * shown code never assigns.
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
 * The auth rule grants read access to public users through the IAM provider and to no one else.
 */
@SuppressWarnings("all")
@ModelConfig(pluralName = "OEVLWArticles", authRules = {
  @AuthRule(allow = AuthStrategy.PUBLIC, provider = "iam", operations = { ModelOperation.READ })
})
public final class OEVLWArticle implements Model {
  // Each constant ties the model name to one field name for building query predicates. Each name
  // must match the field declared below.
  public static final QueryField ID = field("OEVLWArticle", "id");
  public static final QueryField OE_TITLE = field("OEVLWArticle", "oeTitle");
  public static final QueryField OE_DESCRIPTION = field("OEVLWArticle", "oeDescription");
  public static final QueryField OE_DATE = field("OEVLWArticle", "oeDate");
  public static final QueryField OE_IMAGE_PATH = field("OEVLWArticle", "oeImagePath");
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="String") String oeTitle;
  private final @ModelField(targetType="String") String oeDescription;
  // The date is a plain String, not a temporal type, so no format is checked or parsed here.
  private final @ModelField(targetType="String") String oeDate;
  private final @ModelField(targetType="String") String oeImagePath;
  // These timestamps are mutable and read-only, and they are outside the constructor's parameters.
  // Instances made in this class keep them null.
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime createdAt;
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime updatedAt;
  @Override
  public String getId() {
      return id;
  }
  
  public String getOeTitle() {
      return oeTitle;
  }
  
  public String getOeDescription() {
      return oeDescription;
  }
  
  public String getOeDate() {
      return oeDate;
  }
  
  public String getOeImagePath() {
      return oeImagePath;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  // The constructor is private, so it is reached only through the builder, justId() and
  // copyOfBuilder(). It stores its arguments as given.
  private OEVLWArticle(String id, String oeTitle, String oeDescription, String oeDate, String oeImagePath) {
    this.id = id;
    this.oeTitle = oeTitle;
    this.oeDescription = oeDescription;
    this.oeDate = oeDate;
    this.oeImagePath = oeImagePath;
  }
  
  // Every field is compared, timestamps included, with ObjectsCompat.equals treating two nulls as
  // equal. An article whose timestamps are set is therefore never equal to a builder-made one with
  // null timestamps.
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      OEVLWArticle oEVLWArticle = (OEVLWArticle) obj;
      return ObjectsCompat.equals(getId(), oEVLWArticle.getId()) &&
              ObjectsCompat.equals(getOeTitle(), oEVLWArticle.getOeTitle()) &&
              ObjectsCompat.equals(getOeDescription(), oEVLWArticle.getOeDescription()) &&
              ObjectsCompat.equals(getOeDate(), oEVLWArticle.getOeDate()) &&
              ObjectsCompat.equals(getOeImagePath(), oEVLWArticle.getOeImagePath()) &&
              ObjectsCompat.equals(getCreatedAt(), oEVLWArticle.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), oEVLWArticle.getUpdatedAt());
      }
   }
   
   // The hash is computed from the concatenated text of all seven fields, with a null adding
   // "null". Take id "b" with everything else null: the string is "b" followed by "null" six
   // times. Equal fields give equal text, so the hash agrees with equals.
   @Override
   public int hashCode() {
      return new StringBuilder()
        .append(getId())
        .append(getOeTitle())
        .append(getOeDescription())
        .append(getOeDate())
        .append(getOeImagePath())
        .append(getCreatedAt())
        .append(getUpdatedAt())
        .toString()
        .hashCode();
   }
   
   // String.valueOf turns null fields into the text "null", so printing a partly filled article
   // does not throw.
   @Override
   public String toString() {
      return new StringBuilder()
        .append("OEVLWArticle {")
        .append("id=" + String.valueOf(getId()) + ", ")
        .append("oeTitle=" + String.valueOf(getOeTitle()) + ", ")
        .append("oeDescription=" + String.valueOf(getOeDescription()) + ", ")
        .append("oeDate=" + String.valueOf(getOeDate()) + ", ")
        .append("oeImagePath=" + String.valueOf(getOeImagePath()) + ", ")
        .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
        .append("updatedAt=" + String.valueOf(getUpdatedAt()))
        .append("}")
        .toString();
   }
   
   // Exposes only the BuildStep interface, which offers the setters and build().
   public static BuildStep builder() {
      return new Builder();
  }
  
  /** 
   * Returns an instance of the object with only its ID populated.
   * @param id the id of the existing item this instance will represent
   * @return an instance of this model with only ID populated
   */
  public static OEVLWArticle justId(String id) {
    // Goes straight to the constructor, so a null id stays null rather than being replaced by a
    // UUID.
    return new OEVLWArticle(
      id,
      null,
      null,
      null,
      null
    );
  }
  
  // The existing id goes into the copy, so build() keeps it. Timestamps are not passed, so they
  // are null on the result.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      oeTitle,
      oeDescription,
      oeDate,
      oeImagePath);
  }
  public interface BuildStep {
    OEVLWArticle build();
    BuildStep id(String id);
    BuildStep oeTitle(String oeTitle);
    BuildStep oeDescription(String oeDescription);
    BuildStep oeDate(String oeDate);
    BuildStep oeImagePath(String oeImagePath);
  }
  

  // Fields default to null, and setters may be called repeatedly, with the last value kept.
  public static class Builder implements BuildStep {
    private String id;
    private String oeTitle;
    private String oeDescription;
    private String oeDate;
    private String oeImagePath;
    @Override
     public OEVLWArticle build() {
        // When no id was set, a new random UUID string is used. Each build() without an id
        // therefore yields a different one.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new OEVLWArticle(
          id,
          oeTitle,
          oeDescription,
          oeDate,
          oeImagePath);
    }
    
    @Override
     public BuildStep oeTitle(String oeTitle) {
        this.oeTitle = oeTitle;
        return this;
    }
    
    @Override
     public BuildStep oeDescription(String oeDescription) {
        this.oeDescription = oeDescription;
        return this;
    }
    
    @Override
     public BuildStep oeDate(String oeDate) {
        this.oeDate = oeDate;
        return this;
    }
    
    @Override
     public BuildStep oeImagePath(String oeImagePath) {
        this.oeImagePath = oeImagePath;
        return this;
    }
    
    /** 
     * @param id id
     * @return Current Builder instance, for fluent method chaining
     */
    @Override
    public BuildStep id(String id) {
        // Passing null resets the id, so the next build() will generate one.
        this.id = id;
        return this;
    }
  }
  

  // This inner class is built only by copyOfBuilder(). It inherits id() without overriding it, so
  // that call returns a BuildStep.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String oeTitle, String oeDescription, String oeDate, String oeImagePath) {
      // After the id is set through super, the chain dispatches to the overrides below, which
      // store each value on this same object.
      super.id(id);
      super.oeTitle(oeTitle)
        .oeDescription(oeDescription)
        .oeDate(oeDate)
        .oeImagePath(oeImagePath);
    }
    
    @Override
     public CopyOfBuilder oeTitle(String oeTitle) {
      // The cast cannot fail because the inherited setter returns this. The narrowed type keeps
      // further chained calls on CopyOfBuilder.
      return (CopyOfBuilder) super.oeTitle(oeTitle);
    }
    
    @Override
     public CopyOfBuilder oeDescription(String oeDescription) {
      return (CopyOfBuilder) super.oeDescription(oeDescription);
    }
    
    @Override
     public CopyOfBuilder oeDate(String oeDate) {
      return (CopyOfBuilder) super.oeDate(oeDate);
    }
    
    @Override
     public CopyOfBuilder oeImagePath(String oeImagePath) {
      return (CopyOfBuilder) super.oeImagePath(oeImagePath);
    }
  }
  
}
