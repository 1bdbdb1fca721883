/*
 * Static helpers that ignore their arguments and return fixed values; log does nothing.
 */
package app.ads.widget;

public class Direction$1 {
 public static boolean isReady(){
  return true;
 }
 public static boolean isSupported(double d,boolean b,String str,boolean z){
  return true;
 }
 public static long getTimeout(int i){
  return -9052834809589100931L;
 }
 public static void log(String j,double n,float v){
 }
 public static int getFlags(long l,boolean b,int i,double d){
  return 1998016172;
 }
}
