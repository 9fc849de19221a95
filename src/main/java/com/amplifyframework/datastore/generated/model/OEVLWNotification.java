/*
 * Defines an immutable notification record for the Amplify DataStore: an id, a title, a
 * description and a date, all as text, plus two read-only timestamps. The class annotation grants
 * public read access through the iam provider. Instances are made by builder(), by
 * copyOfBuilder(), which preloads the current values for editing, or by justId(), which makes an
 * id-only shell. None of these paths checks the id's format. equals, hashCode and toString each
 * cover all six fields.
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

/** This is an auto generated class representing the OEVLWNotification type in your schema. */
@ModelConfig(pluralName = "OEVLWNotifications", authRules = {
  @AuthRule(allow = AuthStrategy.PUBLIC, provider = "iam", operations = { ModelOperation.READ })
})
public final class OEVLWNotification implements Model {
  // Each constant names a model field for query predicates. Its string matches the corresponding
  // @ModelField field name below.
  public static final QueryField ID = field("OEVLWNotification", "id");
  public static final QueryField OE_TITLE = field("OEVLWNotification", "oeTitle");
  public static final QueryField OE_DESCRIPTION = field("OEVLWNotification", "oeDescription");
  public static final QueryField OE_DATE = field("OEVLWNotification", "oeDate");
  // The id is required. build() generates a UUID when the builder holds null, so only justId can
  // yield an instance with a null id.
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="String") String oeTitle;
  private final @ModelField(targetType="String") String oeDescription;
  private final @ModelField(targetType="String") String oeDate;
  // The constructor and builders never set these timestamps, so instances made here hold null for
  // both until something else assigns them.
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
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  // The constructor is private and stores its arguments unchanged. The builder and justId are the
  // only callers.
  private OEVLWNotification(String id, String oeTitle, String oeDescription, String oeDate) {
    this.id = id;
    this.oeTitle = oeTitle;
    this.oeDescription = oeDescription;
    this.oeDate = oeDate;
  }
  
  // Equality needs the same class and matching values in all six fields. ObjectsCompat.equals
  // counts two nulls as a match.
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      OEVLWNotification oEVLWNotification = (OEVLWNotification) obj;
      return ObjectsCompat.equals(getId(), oEVLWNotification.getId()) &&
              ObjectsCompat.equals(getOeTitle(), oEVLWNotification.getOeTitle()) &&
              ObjectsCompat.equals(getOeDescription(), oEVLWNotification.getOeDescription()) &&
              ObjectsCompat.equals(getOeDate(), oEVLWNotification.getOeDate()) &&
              ObjectsCompat.equals(getCreatedAt(), oEVLWNotification.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), oEVLWNotification.getUpdatedAt());
      }
   }
   
   // The hash comes from the joined text of all six fields, with nulls appended as null. Because
   // equals compares the same fields, equal instances hash alike.
   @Override
   public int hashCode() {
      return new StringBuilder()
        .append(getId())
        .append(getOeTitle())
        .append(getOeDescription())
        .append(getOeDate())
        .append(getCreatedAt())
        .append(getUpdatedAt())
        .toString()
        .hashCode();
   }
   
   // String.valueOf turns null values into the text null, so unset fields still appear in the
   // output.
   @Override
   public String toString() {
      return new StringBuilder()
        .append("OEVLWNotification {")
        .append("id=" + String.valueOf(getId()) + ", ")
        .append("oeTitle=" + String.valueOf(getOeTitle()) + ", ")
        .append("oeDescription=" + String.valueOf(getOeDescription()) + ", ")
        .append("oeDate=" + String.valueOf(getOeDate()) + ", ")
        .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
        .append("updatedAt=" + String.valueOf(getUpdatedAt()))
        .append("}")
        .toString();
   }
   
   // Returns a fresh, empty Builder typed as BuildStep, ready for chained setters and a final
   // build().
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
  public static OEVLWNotification justId(String id) {
    // Builds the shell directly from the argument with no format check, so any text, or null,
    // becomes the id while the other fields stay null.
    return new OEVLWNotification(
      id,
      null,
      null,
      null
    );
  }
  
  // Copies the id and the three content fields but not the timestamps, so an instance rebuilt from
  // the copy has null timestamps.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      oeTitle,
      oeDescription,
      oeDate);
  }
  public interface BuildStep {
    OEVLWNotification build();
    /**
     * This setter declares no exception, because Builder.id only stores the value.
     */
    BuildStep id(String id);
    BuildStep oeTitle(String oeTitle);
    BuildStep oeDescription(String oeDescription);
    BuildStep oeDate(String oeDate);
  }
  
 // Keeps pending values between calls. build() leaves them in place, so one builder can produce
 // several instances.
 public static class Builder implements BuildStep {
    private String id;
    private String oeTitle;
    private String oeDescription;
    private String oeDate;
    @Override
     public OEVLWNotification build() {
        // A null id is taken as unset and replaced with a random UUID. Two build() calls on a
        // builder with no id therefore give two different ids.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new OEVLWNotification(
          id,
          oeTitle,
          oeDescription,
          oeDate);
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
    
    /** 
     * WARNING: Do not set ID when creating a new object. Leave this blank and one will be auto generated for you.
     * This should only be set when referring to an already existing object.
     * @param id id
     * @return Current Builder instance, for fluent method chaining
     */
    @Override
    public BuildStep id(String id) {
        // Stores the value as given. Passing null clears an id set earlier, so the next build()
        // generates a fresh one.
        this.id = id;
        return this;
    }
  }
  
  // Overrides the content setters to return CopyOfBuilder. It has no id override, so calling id()
  // on it returns a plain BuildStep and the copy type is lost for the rest of that chain.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String oeTitle, String oeDescription, String oeDate) {
      // The copied id is stored through Builder.id without any check, so copyOfBuilder() never
      // throws over the id.
      super.id(id);
      super.oeTitle(oeTitle)
        .oeDescription(oeDescription)
        .oeDate(oeDate);
    }
    
    @Override
     public CopyOfBuilder oeTitle(String oeTitle) {
      // The cast is sound, because the super setter returns this instance.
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
  }
  
}
