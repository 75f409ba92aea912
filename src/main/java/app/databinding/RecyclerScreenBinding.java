package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtadex.colors.material.R;

public class RecyclerScreenBinding extends RecyclerBaseBinding {

  // View ids mapped to their slot in the bindings array
  public static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.toolbar, 1);
    // Slot numbers must match the bindings indices read in the private constructor and stay below
    // the count of 3.
    viewIds.put(R.id.recycler_view, 2);
  }
  public long dirtyFlags = -1;

  public final ConstraintLayout rootLayout;

  public RecyclerScreenBinding(n.l.c bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.f(bindingComponent, root, 3, viewIds));
  }

  private RecyclerScreenBinding(n.l.c bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        ((RecyclerView) bindings[2]),
        ((View) bindings[1])
    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // This replaces the -1 from the field initializer before h() runs. c() then returns true
      // until a() zeroes it.
      this.dirtyFlags = 0x1L;
    }
    h();
  }

  @Override
  public boolean c() {
    synchronized(this) {
      if(dirtyFlags != 0) { return true; }
    }
    return false;
  }

  @Override
  public void a() {
    synchronized(this ) {
      dirtyFlags = 0x0L;
    }

  }

}
