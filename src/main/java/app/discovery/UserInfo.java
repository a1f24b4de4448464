package app.discovery;

import java.io.Serializable;

/**
 * All three string fields are optional and may be null.
 */
public  class UserInfo implements Serializable, org.a.a.d_2 {

  public String userId;
  public String firstName;
  public String lastName;


  private static final org.a.a.b.d_2 USER_ID_FIELD_DESC =
    new org.a.a.b.d_2("userId", (byte) 11, (short)1);
  private static final org.a.a.b.d_2 FIRST_NAME_FIELD_DESC =
    new org.a.a.b.d_2("firstName", (byte) 11, (short)2);
  private static final org.a.a.b.d_2 LAST_NAME_FIELD_DESC =
    new org.a.a.b.d_2("lastName", (byte) 11, (short)3);


  @Override
  public void a(org.a.a.b.i_2 oprot) throws org.a.a.h_2 {
    validate();

    oprot.I(new org.a.a.b.n_2("UserInfo"));

    // Null fields are left out of the written output.
    if ( userId != null) {
        oprot.w(USER_ID_FIELD_DESC);
        oprot.H(userId);
        oprot.x();
    }

    if ( firstName != null) {
      if ( firstName != null) {
        oprot.w(FIRST_NAME_FIELD_DESC);
        oprot.H(firstName);
        oprot.x();
      }
    }

    if ( lastName != null) {
      if ( lastName != null) {
        oprot.w(LAST_NAME_FIELD_DESC);
        oprot.H(lastName);
        oprot.x();
      }
    }
    oprot.y();
    oprot.J();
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

  public boolean isEqualTo(UserInfo that) {
    if (that == null)
      return false;

    boolean this_present_userId = this.userId != null;
    boolean that_present_userId = that.userId != null;
    if (this_present_userId || that_present_userId) {
      if (!(this_present_userId && that_present_userId))
        return false;
      // Strings must match exactly, case included; null equals only null.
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
    org.a.a.a_2 builder = new org.a.a.a_2();

    boolean present_userId = userId != null;
    builder.j(present_userId);
    if (present_userId)
      builder.h(userId);

    boolean present_firstName = firstName != null;
    builder.j(present_firstName);
    if (present_firstName)
      builder.h(firstName);

    boolean present_lastName = lastName != null;
    builder.j(present_lastName);
    if (present_lastName)
      builder.h(lastName);

    return builder.a();
  }

  @Override
  public void b(org.a.a.b.i_2 iprot) throws org.a.a.h_2 {
    org.a.a.b.d_2 field;
    iprot.t();
    while (true)
    {
      field = iprot.f();
      if (field.b == 0) { 
        break;
      }
      switch (field.c)
      {
        case 1: // USER_ID
          // Ids 1 to 3 must carry 11 to match the descriptors; any other pairing goes to l_2.a and
          // leaves the field unchanged.
          if (field.b == 11) {
            this.userId = iprot.s();
          } else { 
            org.a.a.b.l_2.a(iprot, field.b);
          }
          break;

        case 2: // FIRST_NAME
          if (field.b == 11) {
            this.firstName = iprot.s();
          } else { 
            org.a.a.b.l_2.a(iprot, field.b);
          }
          break;

        case 3: // LAST_NAME
          if (field.b == 11) {
            this.lastName = iprot.s();
          } else { 
            org.a.a.b.l_2.a(iprot, field.b);
          }
          break;

        default:
          org.a.a.b.l_2.a(iprot, field.b);
          break;
      }
      iprot.g();
    }
    iprot.u();


    // validate is empty, so a read with no fields present still succeeds and leaves every field as
    // it was.
    validate();
  }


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
    // first is never set to true, so every optional field that gets printed is preceded by ", ".
    boolean first = false;

    // userId always prints, but a null firstName or lastName is left out entirely, e.g.
    // "UserInfo(userId:u1, lastName:x)" when only firstName is null.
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
