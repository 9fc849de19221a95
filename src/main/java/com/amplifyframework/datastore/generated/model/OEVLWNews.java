/*
 * Defines an immutable news record for the Amplify DataStore: an id, a title, a description, a
 * date and an image path, all held as text, plus two read-only timestamps. Instances come only
 * from the nested builders. builder() starts an empty Builder, copyOfBuilder() preloads a
 * CopyOfBuilder with an instance's current values so some can be replaced, and justId() makes a
 * shell that holds only an id. The class annotation grants public read access through the apiKey
 * provider. equals, hashCode and toString all read every field through its getter, the timestamps
 * included.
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

/** This is an auto generated class representing the OEVLWNews type in your schema. */
@ModelConfig(pluralName = "OEVLWNews", authRules = {
  @AuthRule(allow = AuthStrategy.PUBLIC, provider = "apiKey", operations = { ModelOperation.READ })
})
public final class OEVLWNews implements Model {
  // Each constant pairs the model name with one field name for use in query predicates. The
  // strings match the names of the @ModelField fields below, so a renamed field needs its string
  // changed here as well.
  public static final QueryField ID = field("OEVLWNews", "id");
  public static final QueryField OE_TITLE = field("OEVLWNews", "oeTitle");
  public static final QueryField OE_DESCRIPTION = field("OEVLWNews", "oeDescription");
  public static final QueryField OE_DATE = field("OEVLWNews", "oeDate");
  public static final QueryField OE_IMAGE_PATH = field("OEVLWNews", "oeImagePath");
  // This is the only field marked required. build() fills it with a random UUID when none was set,
  // so an instance made by the builder never holds a null id.
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="String") String oeTitle;
  private final @ModelField(targetType="String") String oeDescription;
  private final @ModelField(targetType="String") String oeDate;
  private final @ModelField(targetType="String") String oeImagePath;
  // These two fields are neither final nor set by the constructor or any builder here, so
  // instances made by this class hold null for both. They carry isReadOnly in their field
  // metadata.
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
  
  // The constructor is private, so every instance comes from build() or justId(). It stores the
  // values as given and does no checking of its own.
  private OEVLWNews(String id, String oeTitle, String oeDescription, String oeDate, String oeImagePath) {
    this.id = id;
    this.oeTitle = oeTitle;
    this.oeDescription = oeDescription;
    this.oeDate = oeDate;
    this.oeImagePath = oeImagePath;
  }
  
  // Two instances are equal only when their classes match and every field is equal, the timestamps
  // included. ObjectsCompat.equals treats two nulls as equal, so two justId shells with the same
  // id compare equal.
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      OEVLWNews oEVLWNews = (OEVLWNews) obj;
      return ObjectsCompat.equals(getId(), oEVLWNews.getId()) &&
              ObjectsCompat.equals(getOeTitle(), oEVLWNews.getOeTitle()) &&
              ObjectsCompat.equals(getOeDescription(), oEVLWNews.getOeDescription()) &&
              ObjectsCompat.equals(getOeDate(), oEVLWNews.getOeDate()) &&
              ObjectsCompat.equals(getOeImagePath(), oEVLWNews.getOeImagePath()) &&
              ObjectsCompat.equals(getCreatedAt(), oEVLWNews.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), oEVLWNews.getUpdatedAt());
      }
   }
   
   // The hash comes from the concatenated text of all fields rather than from per-field hashes,
   // and a null field appends as the text null. Equal objects still get equal hashes, because
   // equals compares the same seven values.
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
   
   // Each value goes through String.valueOf, so a null prints as null. For example, a justId shell
   // prints oeTitle=null and the same for every other unset field.
   @Override
   public String toString() {
      return new StringBuilder()
        .append("OEVLWNews {")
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
   
   // Returns a new, empty Builder typed as BuildStep. Callers chain the setters in any order and
   // call build() last.
   public static BuildStep builder() {
       return new Builder();
   }
  
  /** 
   * WARNING: This method should not be used to build an instance of this object for a CREATE mutation.
   * This is a convenience method to return an instance of the object with only its ID populated
   * to be used as a mutation parameter.
   * @param id the id of the existing item this instance will represent
   * @return an instance of this model with only ID populated
   */
  public static OEVLWNews justId(String id) {
    // UUID.fromString throws for null and for any text it cannot parse. The catch turns either
    // case into one IllegalArgumentException that explains the intended use, and it drops the
    // original cause.
    try {
      UUID.fromString(id); // Check that ID is in the UUID format - if not an exception is thrown
    } catch (Exception exception) {
      throw new IllegalArgumentException(
              "Model IDs must be unique in the format of UUID. This method is for creating instances " +
              "of an existing object with only its ID field for sending as a mutation parameter. When " +
              "creating a new object, use the standard builder method and leave the ID field blank."
      );
    }
    // Every field except the id is left null, so this instance only points at an existing record.
    // It skips the builder, so no id is generated for it.
    return new OEVLWNews(
      id,
      null,
      null,
      null,
      null
    );
  }
  
  // Passes over the four content fields and the id but not the timestamps, so a copy built from
  // this starts with both timestamps null.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      oeTitle,
      oeDescription,
      oeDate,
      oeImagePath);
  }
  // The setters return BuildStep so they can be chained. Only id declares
  // IllegalArgumentException, because it is the only setter that checks its input.
  public interface BuildStep {
    OEVLWNews build();
    BuildStep id(String id) throws IllegalArgumentException;
    BuildStep oeTitle(String oeTitle);
    BuildStep oeDescription(String oeDescription);
    BuildStep oeDate(String oeDate);
    BuildStep oeImagePath(String oeImagePath);
  }
  
 // Holds pending values until build() is called. build() does not clear them, so each call makes a
 // new instance from whatever values are current at that moment.
 public static class Builder implements BuildStep {
    private String id;
    private String oeTitle;
    private String oeDescription;
    private String oeDate;
    private String oeImagePath;
    @Override
     public OEVLWNews build() {
        // A null id means none was set, so a UUID is generated at build time. Calling build()
        // twice with no id set gives two instances with different ids.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new OEVLWNews(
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
     * @throws IllegalArgumentException checks that id is in the proper format
     */
    @Override
    public BuildStep id(String id) throws IllegalArgumentException {
        // The value is assigned before the check, so the builder holds the given value even when
        // this call throws.
        this.id = id;
        
        try {
            // Only text that UUID.fromString can parse passes this check. A null id also fails,
            // and the failure is rethrown as IllegalArgumentException with the original exception
            // as its cause.
            UUID.fromString(id); // Check that ID is in the UUID format - if not an exception is thrown
        } catch (Exception exception) {
          throw new IllegalArgumentException("Model IDs must be unique in the format of UUID.",
                    exception);
        }
        
        return this;
    }
  }
  
  // CopyOfBuilder is an inner class with a private constructor, so it is reached only through
  // copyOfBuilder() on an existing instance. It narrows each content setter to return
  // CopyOfBuilder so a chain keeps the copy type.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String oeTitle, String oeDescription, String oeDate, String oeImagePath) {
      // This call goes through Builder.id, so the copied id is checked as a UUID again and a
      // non-UUID id makes copyOfBuilder() throw.
      super.id(id);
      super.oeTitle(oeTitle)
        .oeDescription(oeDescription)
        .oeDate(oeDate)
        .oeImagePath(oeImagePath);
    }
    
    @Override
     public CopyOfBuilder oeTitle(String oeTitle) {
      // The cast always holds, because the super setter returns this, which is this CopyOfBuilder.
      // The same applies to the other overrides.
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
