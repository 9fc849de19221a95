/*
 * Defines an immutable Amplify DataStore record that holds a type string and a numeric credit
 * amount. Records are made with builder() and its BuildStep chain, which generates a UUID when no
 * id is given. copyOfBuilder() yields a CopyOfBuilder preloaded with the id, type and credit for
 * an edited copy. justId() gives an instance with only the id. equals, hashCode and toString cover
 * all fields, including timestamps that no shown code sets.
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
 * Unlike the public-read models, this rule grants read only to an owner. The owner is matched by
 * comparing the cognito:username claim from a user pool sign-in against the field named "owner".
 */
@SuppressWarnings("all")
@ModelConfig(pluralName = "OEVLWCredits", authRules = {
  @AuthRule(allow = AuthStrategy.OWNER, ownerField = "owner", identityClaim = "cognito:username", provider = "userPools", operations = { ModelOperation.READ })
})
public final class OEVLWCredit implements Model {
  public static final QueryField ID = field("OEVLWCredit", "id");
  public static final QueryField OE_TYPE = field("OEVLWCredit", "oeType");
  public static final QueryField OE_CREDIT = field("OEVLWCredit", "oeCredit");
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="String") String oeType;
  // A schema Float maps to a boxed Double here, so an unset credit is null, not 0.0.
  private final @ModelField(targetType="Float") Double oeCredit;
  // The timestamps are not constructor parameters and are marked read-only. Instances built in
  // this class leave them null.
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime createdAt;
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime updatedAt;
  @Override
  public String getId() {
      return id;
  }
  
  public String getOeType() {
      return oeType;
  }
  
  public Double getOeCredit() {
      return oeCredit;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  // The constructor is private and reached only through the builder, justId() and copyOfBuilder().
  // It stores null values without checking them.
  private OEVLWCredit(String id, String oeType, Double oeCredit) {
    this.id = id;
    this.oeType = oeType;
    this.oeCredit = oeCredit;
  }
  
  // All five fields are compared, timestamps included, with two nulls counting as equal. A credit
  // read back with timestamps set differs from a locally built one with the same id, type and
  // amount.
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      OEVLWCredit oEVLWCredit = (OEVLWCredit) obj;
      return ObjectsCompat.equals(getId(), oEVLWCredit.getId()) &&
              ObjectsCompat.equals(getOeType(), oEVLWCredit.getOeType()) &&
              ObjectsCompat.equals(getOeCredit(), oEVLWCredit.getOeCredit()) &&
              ObjectsCompat.equals(getCreatedAt(), oEVLWCredit.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), oEVLWCredit.getUpdatedAt());
      }
   }
   
   // The hash is taken from the joined text of all fields, where a null adds "null". For id "c",
   // type "bonus", credit 2.5 and null timestamps, the string is "cbonus2.5nullnull". Equal fields
   // always give the same text, which keeps this in line with equals.
   @Override
   public int hashCode() {
      return new StringBuilder()
        .append(getId())
        .append(getOeType())
        .append(getOeCredit())
        .append(getCreatedAt())
        .append(getUpdatedAt())
        .toString()
        .hashCode();
   }
   
   // Null fields print as "null" through String.valueOf, so the method never throws on a partly
   // filled credit.
   @Override
   public String toString() {
      return new StringBuilder()
        .append("OEVLWCredit {")
        .append("id=" + String.valueOf(getId()) + ", ")
        .append("oeType=" + String.valueOf(getOeType()) + ", ")
        .append("oeCredit=" + String.valueOf(getOeCredit()) + ", ")
        .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
        .append("updatedAt=" + String.valueOf(getUpdatedAt()))
        .append("}")
        .toString();
   }
   
   public static BuildStep builder() {
      return new Builder();
  }
  
  /** 
   * Returns an instance of the object with only its ID populated.
   * @param id the id of the existing item this instance will represent
   * @return an instance of this model with only ID populated
   */
  public static OEVLWCredit justId(String id) {
    // Bypasses the builder, so a null id is kept as null instead of becoming a UUID.
    return new OEVLWCredit(
      id,
      null,
      null
    );
  }
  
  // The id is copied, so the rebuilt credit keeps it. The timestamps are not copied and come out
  // null.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      oeType,
      oeCredit);
  }
  public interface BuildStep {
    OEVLWCredit build();
    BuildStep id(String id);
    BuildStep oeType(String oeType);
    BuildStep oeCredit(Double oeCredit);
  }
  

  public static class Builder implements BuildStep {
    private String id;
    private String oeType;
    private Double oeCredit;
    @Override
     public OEVLWCredit build() {
        // An unset id becomes a random UUID string, so separate build() calls without an id
        // produce different records.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new OEVLWCredit(
          id,
          oeType,
          oeCredit);
    }
    
    @Override
     public BuildStep oeType(String oeType) {
        this.oeType = oeType;
        return this;
    }
    
    @Override
     public BuildStep oeCredit(Double oeCredit) {
        this.oeCredit = oeCredit;
        return this;
    }
    
    /** 
     * @param id id
     * @return Current Builder instance, for fluent method chaining
     */
    @Override
    public BuildStep id(String id) {
        // Setting null undoes an earlier id, and build() will then generate one.
        this.id = id;
        return this;
    }
  }
  

  // Only copyOfBuilder() can make this inner class. Since id() is not overridden, calling it
  // returns a BuildStep, not a CopyOfBuilder.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String oeType, Double oeCredit) {
      super.id(id);
      super.oeType(oeType)
        .oeCredit(oeCredit);
    }
    
    @Override
     public CopyOfBuilder oeType(String oeType) {
      return (CopyOfBuilder) super.oeType(oeType);
    }
    
    @Override
     public CopyOfBuilder oeCredit(Double oeCredit) {
      // The cast always holds because the inherited setter returns this. Returning CopyOfBuilder
      // keeps the chain on the copy's type.
      return (CopyOfBuilder) super.oeCredit(oeCredit);
    }
  }
  
}
