import com.caucho.hessian.client.HessianProxyFactory;
import com.evratia.tos.dto.rdt.control.GCVmtControl;

import java.util.HashMap;
import java.util.Map;

/** Start-up check: ends an operator's log-in at the server from outside, as another terminal would. */
public class ForceLogOut {
	public static void main(String[] args) throws Exception {
		GCVmtControl control = (GCVmtControl) new HessianProxyFactory().create(GCVmtControl.class, args[0]);
		Map<String, String> param = new HashMap<String, String>();
		param.put("userId", args[1]);
		param.put("mchNo", args[2]);
		control.setStsLogOut(param);
	}
}
