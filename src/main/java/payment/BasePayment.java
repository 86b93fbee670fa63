package payment;

import game.pig.mm.Pig_MM;

import android.app.Activity;

/**
 * Shared purchase flow: purchase resets state, then calls prepare and advanceStage. Subclasses
 * do their work in runTask.
 */
public abstract class BasePayment implements PaymentCallback {
  public static Activity activity;
  public PurchaseListener listener;
  /**
   * -1 means no purchase pending; resetIndex restores it.
   */
  public byte payIndex = -1;
  public byte currentIndex = -1;
  static byte billingResult = 0;
  /** 
   * 0：创建初始化 
   * 1：购买阶段 
   */ 
  public byte stage;
  private Runnable backgroundTask = new BackgroundRunnable(this);
  Runnable postTask = new PaymentRunnable(this);

  /**
   * 游戏开始时初始化
   */
  public BasePayment() {
    // Reads Pig_MM.instance, so payments must be created after the activity is constructed.
    activity = Pig_MM.instance;
  }

  // Runs the payment's pending task on the UI thread.
  static void postToUiThread(BasePayment payment) {
    Pig_MM.instance.handler.post(payment.postTask);
  }

  public abstract void prepare();
  public abstract void advanceStage();
  
  @Override
public final void purchase(byte index) {
    payIndex = index;
    currentIndex = index;
    billingResult = 0;
    prepare();
    advanceStage();
  }

  @Override
  public final void setListener(PurchaseListener listener) {
    this.listener = listener;
  }

  public void resetIndex() {
    payIndex = -1;
  }

  public void runTask() {
  }
  
  public final void startThread() {
    // Each call starts a new thread named Background running backgroundTask.
    new Thread(null, backgroundTask, "Background").start();
  }
}
