/*
 * Defines an immutable push record for the Amplify DataStore: an id, a title, a description, a
 * date and a someChange value, all text, plus two read-only timestamps. The class annotation
 * allows public reads through the apiKey provider. builder() gives an empty Builder,
 * copyOfBuilder() gives a CopyOfBuilder preloaded with the current values, and justId() gives an
 * id-only shell. The id setter and justId both reject text that is not a UUID. equals, hashCode
 * and toString read all seven fields through their getters.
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

/** This is an auto generated class representing the OEVLWPush type in your schema. */
@ModelConfig(pluralName = "OEVLWPushes", authRules = {
  @AuthRule(allow = AuthStrategy.PUBLIC, provider = "apiKey", operations = { ModelOperation.READ })
})
public final class OEVLWPush implements Model {
  // These constants give query predicates a reference to each field. The field-name strings match
  // the @ModelField names below.
  public static final QueryField ID = field("OEVLWPush", "id");
  public static final QueryField OE_TITLE = field("OEVLWPush", "oeTitle");
  public static final QueryField OE_DESCRIPTION = field("OEVLWPush", "oeDescription");
  public static final QueryField OE_DATE = field("OEVLWPush", "oeDate");
  public static final QueryField SOME_CHANGE = field("OEVLWPush", "someChange");
  // The id is required. build() supplies a random UUID when none was set, so builder-made
  // instances always have one.
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="String") String oeTitle;
  private final @ModelField(targetType="String") String oeDescription;
  private final @ModelField(targetType="String") String oeDate;
  private final @ModelField(targetType="String") String someChange;
  // Nothing in the constructor or builders assigns these timestamps, so instances created here
  // hold null for both. They carry isReadOnly in their field metadata.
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
  
  public String getSomeChange() {
      return someChange;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  // The constructor is private, so creation goes through build() or justId(). It copies its
  // arguments without checks.
  private OEVLWPush(String id, String oeTitle, String oeDescription, String oeDate, String someChange) {
    this.id = id;
    this.oeTitle = oeTitle;
    this.oeDescription = oeDescription;
    this.oeDate = oeDate;
    this.someChange = someChange;
  }
  
  // Instances are equal only for the same class and equal values in all seven fields.
  // ObjectsCompat.equals makes null match null.
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      OEVLWPush oEVLWPush = (OEVLWPush) obj;
      return ObjectsCompat.equals(getId(), oEVLWPush.getId()) &&
              ObjectsCompat.equals(getOeTitle(), oEVLWPush.getOeTitle()) &&
              ObjectsCompat.equals(getOeDescription(), oEVLWPush.getOeDescription()) &&
              ObjectsCompat.equals(getOeDate(), oEVLWPush.getOeDate()) &&
              ObjectsCompat.equals(getSomeChange(), oEVLWPush.getSomeChange()) &&
              ObjectsCompat.equals(getCreatedAt(), oEVLWPush.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), oEVLWPush.getUpdatedAt());
      }
   }
   
   // The hash is that of the concatenated field text, with null appended as null. It stays
   // consistent with equals, which compares the same seven values.
   @Override
   public int hashCode() {
      return new StringBuilder()
        .append(getId())
        .append(getOeTitle())
        .append(getOeDescription())
        .append(getOeDate())
        .append(getSomeChange())
        .append(getCreatedAt())
        .append(getUpdatedAt())
        .toString()
        .hashCode();
   }
   
   // String.valueOf keeps null values printable. For example, a justId shell shows
   // someChange=null.
   @Override
   public String toString() {
      return new StringBuilder()
        .append("OEVLWPush {")
        .append("id=" + String.valueOf(getId()) + ", ")
        .append("oeTitle=" + String.valueOf(getOeTitle()) + ", ")
        .append("oeDescription=" + String.valueOf(getOeDescription()) + ", ")
        .append("oeDate=" + String.valueOf(getOeDate()) + ", ")
        .append("someChange=" + String.valueOf(getSomeChange()) + ", ")
        .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
        .append("updatedAt=" + String.valueOf(getUpdatedAt()))
        .append("}")
        .toString();
   }
   
   // Each call returns a new, empty Builder typed as BuildStep for chained setting.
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
  public static OEVLWPush justId(String id) {
    // UUID.fromString throws for null and for unparseable text. Either case is rethrown as
    // IllegalArgumentException with a message on intended use, and the cause is not attached.
    try {
      UUID.fromString(id); // Check that ID is in the UUID format - if not an exception is thrown
    } catch (Exception exception) {
      throw new IllegalArgumentException(
              "Model IDs must be unique in the format of UUID. This method is for creating instances " +
              "of an existing object with only its ID field for sending as a mutation parameter. When " +
              "creating a new object, use the standard builder method and leave the ID field blank."
      );
    }
    // Only the id is set and everything else is null. The shell bypasses the builder, so no id is
    // generated.
    return new OEVLWPush(
      id,
      null,
      null,
      null,
      null
    );
  }
  
  // Preloads the id and the four content fields. The timestamps are not passed, so a rebuilt
  // instance has them as null.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      oeTitle,
      oeDescription,
      oeDate,
      someChange);
  }
  // Only id declares IllegalArgumentException, since it alone validates its argument.
  public interface BuildStep {
    OEVLWPush build();
    BuildStep id(String id) throws IllegalArgumentException;
    BuildStep oeTitle(String oeTitle);
    BuildStep oeDescription(String oeDescription);
    BuildStep oeDate(String oeDate);
    BuildStep someChange(String someChange);
  }
  
 // Values persist across build() calls, so each build() snapshots the current state into a new
 // instance.
 public static class Builder implements BuildStep {
    private String id;
    private String oeTitle;
    private String oeDescription;
    private String oeDate;
    private String someChange;
    @Override
     public OEVLWPush build() {
        // An unset id becomes a fresh random UUID at build time, so repeated builds without an id
        // give distinct ids.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new OEVLWPush(
          id,
          oeTitle,
          oeDescription,
          oeDate,
          someChange);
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
     public BuildStep someChange(String someChange) {
        this.someChange = someChange;
        return this;
    }
    
    /** 
     * @param id id
     * @return Current Builder instance, for fluent method chaining
     * @throws IllegalArgumentException checks that id is in the proper format
     */
    @Override
    public BuildStep id(String id) throws IllegalArgumentException {
        // The field is set before validation, so after a rejected id the builder still holds that
        // value.
        this.id = id;
        
        try {
            // Passes only UUID-parseable text. Null fails too, and either failure is rethrown with
            // the original exception as its cause.
            UUID.fromString(id); // Check that ID is in the UUID format - if not an exception is thrown
        } catch (Exception exception) {
          throw new IllegalArgumentException("Model IDs must be unique in the format of UUID.",
                    exception);
        }
        
        return this;
    }
  }
  
  // This inner class is reachable only through copyOfBuilder(). Its setters return CopyOfBuilder
  // so chains keep the copy type, except id(), which is not overridden.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String oeTitle, String oeDescription, String oeDate, String someChange) {
      // Routed through Builder.id, so the copied id is validated again and a non-UUID id makes
      // copyOfBuilder() throw.
      super.id(id);
      super.oeTitle(oeTitle)
        .oeDescription(oeDescription)
        .oeDate(oeDate)
        .someChange(someChange);
    }
    
    @Override
     public CopyOfBuilder oeTitle(String oeTitle) {
      // The cast always succeeds, because the super setter returns this same object.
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
     public CopyOfBuilder someChange(String someChange) {
      return (CopyOfBuilder) super.someChange(someChange);
    }
  }
  
}
