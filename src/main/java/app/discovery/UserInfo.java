/*
 * Holds a user's id and first and last names as a Thrift struct of three optional strings with ids
 * 1 to 3. write calls validate and emits only the non-null fields. read assigns strings for the
 * known ids, skips anything else, and then calls validate. equals, isEqualTo and hashCode treat
 * null as a distinct value, and toString always shows userId but drops name fields that are null.
 */
package app.discovery;

import java.io.Serializable;

public  class UserInfo implements Serializable, org.apache.thrift.TSerializable {

  public String userId;
  public String firstName;
  public String lastName;


  /**
   * Type 11 is Thrift STRING; the short ids must match the cases in read for a round trip to
   * restore each field.
   */
  private static final org.apache.thrift.protocol.TField USER_ID_FIELD_DESC =
    new org.apache.thrift.protocol.TField("userId", (byte) 11, (short)1);
  private static final org.apache.thrift.protocol.TField FIRST_NAME_FIELD_DESC =
    new org.apache.thrift.protocol.TField("firstName", (byte) 11, (short)2);
  private static final org.apache.thrift.protocol.TField LAST_NAME_FIELD_DESC =
    new org.apache.thrift.protocol.TField("lastName", (byte) 11, (short)3);


  @Override
  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    validate();

    oprot.writeStructBegin(new org.apache.thrift.protocol.TStruct("UserInfo"));

    // Null fields are omitted, so a reader gets them back as null rather than as empty strings.
    if ( userId != null) {
        oprot.writeFieldBegin(USER_ID_FIELD_DESC);
        oprot.writeString(userId);
        oprot.writeFieldEnd();
    }

    if ( firstName != null) {
      if ( firstName != null) {
        oprot.writeFieldBegin(FIRST_NAME_FIELD_DESC);
        oprot.writeString(firstName);
        oprot.writeFieldEnd();
      }
    }

    if ( lastName != null) {
      if ( lastName != null) {
        oprot.writeFieldBegin(LAST_NAME_FIELD_DESC);
        oprot.writeString(lastName);
        oprot.writeFieldEnd();
      }
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }


  public UserInfo() {
  }


  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof UserInfo)
      return this.isEqualTo((UserInfo)that);
    return false;
  }

  /**
   * A field counts as equal when both sides are null, or when both are present and String.equals
   * agrees; a single null side makes the result false. For example, userId "u1" with firstName
   * null against userId "u1" with firstName "" is unequal.
   */
  public boolean isEqualTo(UserInfo that) {
    if (that == null)
      return false;

    boolean this_present_userId = this.userId != null;
    boolean that_present_userId = that.userId != null;
    if (this_present_userId || that_present_userId) {
      if (!(this_present_userId && that_present_userId))
        return false;
      if (!this.userId.equals(that.userId))
        return false;
    }

    boolean this_present_firstName = this.firstName != null;
    boolean that_present_firstName = that.firstName != null;
    if (this_present_firstName || that_present_firstName) {
      if (!(this_present_firstName && that_present_firstName))
        return false;
      if (!this.firstName.equals(that.firstName))
        return false;
    }

    boolean this_present_lastName = this.lastName != null;
    boolean that_present_lastName = that.lastName != null;
    if (this_present_lastName || that_present_lastName) {
      if (!(this_present_lastName && that_present_lastName))
        return false;
      if (!this.lastName.equals(that.lastName))
        return false;
    }

    return true;
  }

  public int hashCode() {
    // Appends a presence flag before each value, so null and present fields hash differently,
    // which keeps the hash in step with isEqualTo for equal strings.
    org.apache.commons.lang3.builder.HashCodeBuilder builder = new org.apache.commons.lang3.builder.HashCodeBuilder();

    boolean present_userId = userId != null;
    builder.append(present_userId);
    if (present_userId)
      builder.append(userId);

    boolean present_firstName = firstName != null;
    builder.append(present_firstName);
    if (present_firstName)
      builder.append(firstName);

    boolean present_lastName = lastName != null;
    builder.append(present_lastName);
    if (present_lastName)
      builder.append(lastName);

    return builder.toHashCode();
  }

  @Override
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    org.apache.thrift.protocol.TField field;
    iprot.readStructBegin();
    while (true)
    {
      field = iprot.readFieldBegin();
      // Type 0 is the STOP marker closing the struct.
      if (field.type == 0) { 
        break;
      }
      switch (field.id)
      {
        case 1: // USER_ID
          // Ids 1 to 3 must carry 11 to match the descriptors; any other pairing goes to TProtocolUtil.skip and
          // leaves the field unchanged.
          if (field.type == 11) {
            this.userId = iprot.readString();
          } else { 
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
          }
          break;

        case 2: // FIRST_NAME
          if (field.type == 11) {
            this.firstName = iprot.readString();
          } else { 
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
          }
          break;

        case 3: // LAST_NAME
          if (field.type == 11) {
            this.lastName = iprot.readString();
          } else { 
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
          }
          break;

        default:
          org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
          break;
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();


    // Runs once all fields are read; fields absent from the input keep their earlier values, since
    // read never clears them.
    validate();
  }


  /**
   * Called before every write and after every read; it imposes no requirement, so all three fields
   * may be null.
   */
  public void validate() {
  }


  public String toString() {
    StringBuffer sb = new StringBuffer("UserInfo(");
    sb.append("userId:");
    if (this.userId == null) {
      sb.append("null");
    } else {
      sb.append(this.userId);
    }
    // The flag never becomes true, so a comma precedes each name field that is printed, e.g.
    // UserInfo(userId:u1, lastName:b) when firstName is null.
    boolean first = false;

    if (this.firstName != null) {
      if (!first) sb.append(", ");
      sb.append("firstName:");
      if (this.firstName == null) {
        sb.append("null");
      } else {
        sb.append(this.firstName);
      }
      first = false;
    }
    if (this.lastName != null) {
      if (!first) sb.append(", ");
      sb.append("lastName:");
      if (this.lastName == null) {
        sb.append("null");
      } else {
        sb.append(this.lastName);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

}
