/*
 * Contract for result enums: a string code plus a message text.
 */
package kd.occ.ocbase.common.util.serviceresult;

import kd.sdk.annotation.SdkDeprecated;

@SdkDeprecated
public interface ResultEnumInterface {

	public String getCode();
	
	public String getMessage();
}
